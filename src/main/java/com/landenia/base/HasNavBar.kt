/*
 * Memberless marker: BaseFragment shows the nav bar for implementers.
 */
package com.landenia.base

interface HasNavBar
