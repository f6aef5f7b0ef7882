/*
 * Exception with no message, thrown by the crash dialog's positive button.
 */
package com.landenia.settings.ui

class SendLogException : Exception()
