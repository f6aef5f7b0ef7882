/*
 * Runs under Robolectric with a plain Application and the app theme, so layouts inflate without
 * the app's own start-up. A second test checks that values set on binding variables reach the
 * views.
 */
package com.landenia.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.landenia.R
import com.landenia.warnings.Warning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Inflates every layout that has a binding class and checks that the binding finds all its views:
 * data-binding layouts through DataBindingUtil (root tag, binding_N tags, ids and view types),
 * view-binding layouts through their own inflate. The two layouts that host fragments need an
 * activity and are left to the app start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    /**
     * The app theme is wrapped around the context so that the themed attributes used in the
     * layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyLayoutBindsAllItsViews() {
        var dataBindings = 0
        var viewBindings = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            if (name == "activity_main" || name == "fragment_connection") continue
            // Derives the generated binding class from the layout name; for example, view_slider
            // becomes com.landenia.databinding.ViewSliderBinding.
            val className = "com.landenia.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            // Layouts without a binding class are skipped and not counted.
            val bindingClass = try { Class.forName(className) } catch (e: ClassNotFoundException) { continue }
            val parent = FrameLayout(context)
            if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
                // view_slider is a merge layout, which inflates only into a parent.
                val merge = name == "view_slider"
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), parent, merge)
                assertNotNull(name, binding)
                // DataBindingUtil must return the generated Impl subclass of the binding, not some
                // other binding.
                assertEquals(name, Class.forName(className + "Impl"), binding!!.javaClass)
                // A binding's final instance fields hold its id'd views and included bindings, and
                // each one must be non-null after inflation.
                bindingClass.fields.filter { Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
                dataBindings++
            } else if (ViewBinding::class.java.isAssignableFrom(bindingClass)) {
                // The view-binding inflate is called by reflection with attachToParent false. Any
                // exception it throws, such as for a missing required view, fails the test.
                bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false)
                viewBindings++
            }
        }
        // Both counts pin how many layouts of each kind were checked. A layout skipped because its
        // binding class name no longer matches shows up here.
        assertEquals(49, dataBindings)
        assertEquals(9, viewBindings)
    }

    @Test
    fun variablesReachTheViews() {
        val warning = BottomSheetWarningBinding.inflate(inflater)
        warning.warning = Warning.CONNECTION_LOST
        warning.executePendingBindings()
        val title = context.getString(Warning.CONNECTION_LOST.title)
        // Only the root's direct children are searched for the warning's title text.
        assertTrue((warning.root as ViewGroup).children.any { it is TextView && it.text == title })
        // For this warning the continue button is hidden.
        assertEquals(View.GONE, warning.btnContinue.visibility)

        val series = FragmentConnectionSeriesBinding.inflate(inflater)
        series.manufacturer = "Weber"
        series.executePendingBindings()
        // The manufacturer variable is passed on to the included toolbar's title.
        assertEquals("Weber", series.toolbar.toolbarTitle)
    }
}
