package com.landenia.preheat

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.landenia.CookingTest
import com.landenia.MainActivity
import com.landenia.R
import com.landenia.prepare.PreparationActivity
import com.landenia.service.GrillController
import org.robolectric.Robolectric
import start.Phone
import java.time.Duration

/**
 * Preheat and keep-warm from the start. The keep-warm toolbar is Compose: it is read and tapped through
 * its semantics, as a screen reader would. One test a class: Compose's UI dispatcher keeps the first
 * test's Choreographer, so in a later test of the same JVM the toolbar would not compose again.
 */
abstract class PreheatingTest : CookingTest() {

    val cooking get() = get<GrillController>()

    fun toolbar(main: MainActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val root = main.findViewById<ComposeView>(R.id.compose_view)!!.getChildAt(0) as ViewRootForTest
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun toolbarTexts(main: MainActivity) =
        toolbar(main).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    fun tapToolbarClose(main: MainActivity) {
        toolbar(main).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        Phone.wait(Duration.ofMillis(500))
    }

    /** The quarter hour passes: the cook's clock is put two seconds before the preheat's end. */
    fun preheatEnds(main: MainActivity) {
        GrillController::class.java.getDeclaredField("elapsedTime").apply { isAccessible = true }.set(cooking, 898.0)
        until(5) { "Wird beendet …" in sheetTexts(main, "ProgressDialog") }
        // the knobs turn back by half their span (45 + 10 steps at 3 a second), then the news
        until(25) { "Vorheizen fertig" in sheetTexts(main, "warning_frag") }
        until(2) { sheetTexts(main, "ProgressDialog").isEmpty() }
        Phone.tap(sheet(main, "warning_frag")!!, "Weiter")
    }

    fun prepare(intent: Intent) {
        val prep = Robolectric.buildActivity(PreparationActivity::class.java, intent).setup().get()
        tap(prep, R.id.action_btn)
        tapDialog(AlertDialog.BUTTON_POSITIVE)
    }
}
