/*
 * Base activity that sets its data-binding layout as the content view and forwards tab-switch and
 * preheat requests to the shared NavigationController events, which observers elsewhere act on.
 */
package com.landenia.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landenia.MenuTab

open class BaseActivity<T : ViewDataBinding>(@LayoutRes layoutId: Int) : AppCompatActivity() {

    /**
     * Lazy, so setContentView runs only when a subclass first reads binding, and reading it is
     * what installs the layout.
     */
    protected val binding: T by lazy {
        DataBindingUtil.setContentView(this, layoutId)
    }

    open fun switchTab(menuTab: MenuTab) {
        NavigationController.switchTabEvent.postValue(menuTab)
    }

    fun preheatControl(start: Boolean) {
        NavigationController.preheatEvent.postValue(start)
    }
}
