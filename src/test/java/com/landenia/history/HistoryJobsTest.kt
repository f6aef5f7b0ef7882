/*
 * Runs whole cooks through the launched app against a connected grill and checks what the history
 * tab and its detail screen show for them. Each test connects a grill under its own address,
 * starts a cook through GrillConnectionHelper, and polls HistoryUseCase with until until its
 * records reach the wanted state before reading the screen. The detail screen is reached by
 * tapping a row in the history tab and building the activity that tap started; HistoryDetail wraps
 * that screen for its menu and rename steps. A test that leaves a cook running ends it with
 * GrillController.finish.
 */
package com.landenia.history

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.github.mikephil.charting.charts.LineChart
import com.landenia.CookingTest
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.data.ObjectBox
import com.landenia.data.models.HistoryItem
import com.landenia.extensions.formatDateTime
import com.landenia.history.data.HistoryUseCase
import com.landenia.models.CoreTempPreset
import com.landenia.models.TimerPreset
import com.landenia.service.ControlService
import com.landenia.service.GrillController
import com.landenia.service.NotificationProvider
import com.landenia.utils.GrillConnectionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.Phone
import java.time.Duration
import kotlin.math.roundToInt

/** Cooks run through the app with the controller stand-in, then their records in the history tab. */
@Config(qualifiers = "de-w360dp-h1000dp")
class HistoryJobsTest : CookingTest() {

    /**
     * A getter, not a stored list: each read asks HistoryUseCase again, which is what lets the
     * until lambdas poll it for new or changed records.
     */
    private val histories get() = get<HistoryUseCase>().getHistories()

    private fun launchWithGrill(mac: String): MainActivity {
        // The grill is set up before the launch so the app finds it, and nothing is tapped until
        // it reports a connection.
        val grill = phoneWithGrill(mac)
        val main = Phone.launch() as MainActivity
        until(10) { grill.isConnected }
        return main
    }

    /** The history tab, then the row showing [name] opens its detail screen. */
    private fun openDetail(main: MainActivity, name: String): HistoryDetail {
        tap(main, MenuTab.HISTORY.menuTabId)
        // Phone.tap finds the row by its shown text, so the name must match exactly what the list
        // renders.
        Phone.tap(main.window.decorView, name)
        // Gives the tap time to be recorded as a started activity; without it nextStartedActivity
        // could still be null.
        Phone.wait(Duration.ofMillis(500))
        return HistoryDetail(Phone.open(shadowOf(main).nextStartedActivity).get())
    }

    /**
     * Depth-first search: the view itself if it is of the type, otherwise the first match among
     * its children in child order, or null.
     */
    private fun <T> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

    /**
     * The toolbar is looked up once, when the wrapper is built, so it must already be inflated by
     * then.
     */
    inner class HistoryDetail(val screen: Activity) {
        val toolbar: Toolbar = screen.requireViewById(R.id.toolbar)
        /**
         * Visibility in the order delete, edit name: [false, false] means both are hidden.
         */
        fun menuShown() = listOf(R.id.delete, R.id.edit_name).map { toolbar.menu.findItem(it).isVisible }
        fun rename(name: String) {
            tap(screen, R.id.edit_name)
            (ShadowDialog.getLatestDialog().currentFocus as EditText).setText(name)
            tapDialog(AlertDialog.BUTTON_POSITIVE)
        }
    }

    @Test
    fun historyTabListsTheCooksNewestFirst() {
        val main = launchWithGrill("C0:FF:EE:00:0C:01")
        // a timer cook ended from the notification's Stop
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(190.0, 30.0))
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and started by hand; only then does its notification exist.
        Robolectric.buildService(ControlService::class.java, shadowOf(Phone.app).nextStartedService).create().startCommand(0, 1)
        val notifications = shadowOf(Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        until(3) { notifications.getNotification(NotificationProvider.SERVICE_NOTIFICATION_ID) != null }
        // The service notification carries a single action, and sending its intent ends the timer
        // cook.
        notifications.getNotification(NotificationProvider.SERVICE_NOTIFICATION_ID)!!.actions.single().actionIntent.send()
        until(12) { histories.none { it.active } }
        // then a core temperature cook, still running
        get<GrillConnectionHelper>().startWithCoreTempPreset(flammwerk(), 4, CoreTempPreset(150.0, 65.0))
        // The second record appears as soon as the core temperature cook starts.
        until(3) { histories.size == 2 }

        tap(main, MenuTab.HISTORY.menuTabId)
        val timerCook = histories.single { it.grillType == "timer" }
        // The running cook comes first, under its own heading, then the finished one; take(7)
        // reads only these two rows after the title.
        assertEquals(listOf("Verlauf",
            "Aktueller Grillvorgang", "Läuft seit 0 s", "1 Gerät · Flammwerk · 4 Brenner",
            "Grillvorgang", "0 s | ${timerCook.dateTime.formatDateTime()}", "1 Gerät · Flammwerk · 4 Brenner"),
            texts(main).take(7))
        // Ends the cook still running, so the test leaves no cook going.
        get<GrillController>().finish()
    }

    @Test
    fun detailChartsTheRunningCookAndRefusesRenameAndDelete() {
        val main = launchWithGrill("C0:FF:EE:00:0C:02")
        get<GrillConnectionHelper>().startWithCoreTempPreset(flammwerk(), 4, CoreTempPreset(160.0, 70.0))
        // Three readings come with a 20 s cook, at 0, 10 and 20 s into it.
        until(25) { histories.single().historyItems.size == 3 }

        val detail = openDetail(main, "Aktueller Grillvorgang")
        // While the cook runs, both delete and rename are hidden.
        assertEquals(listOf(false, false), detail.menuShown())
        assertEquals(listOf("Grill", "Flammwerk", "Brenner", "4", "Verbundene Geräte", "1", "Dauer", "20 s", "Uhrzeit",
            histories.single().dateTime.formatDateTime()), texts(detail.screen))
        // the chart (issue 3's stand-in) holds the readings after the first one, as seconds into the cook, and draws them as lines
        val chart = detail.screen.window.decorView.find(LineChart::class.java)!!
        // Dropping the first of the three readings leaves two, at 10 s and 20 s, matching the x
        // values checked next.
        val readings = histories.single().historyItems.drop(1)
        val sets = chart.data!!.dataSets
        assertEquals(listOf("Zieltemperatur", "Ziel-Kerntemperatur", "Temperatur", "Kerntemperatur"), sets.map { it.label })
        assertTrue(sets.all { set -> set.entries.map { it.x.roundToInt() } == listOf(10, 20) })
        // Targets come from the preset (160 and 70); the temperature line follows the stored
        // readings, and the core line stays at 20.
        assertEquals(listOf(listOf(160f, 160f), listOf(70f, 70f), readings.map { it.temperature!!.toFloat() }, listOf(20f, 20f)),
            sets.map { set -> set.entries.map { it.y } })
        // Drawing onto a bitmap-backed canvas lets the shadow canvas record each path's paint, in
        // the same order as the data sets.
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        assertEquals(listOf(R.color.chartTargetTemperature, R.color.chartTargetCoreTemperature, R.color.chartTemperature,
            R.color.chartCoreTemperature).map { main.getColor(it) },
            (0 until shadowOf(canvas).pathPaintHistoryCount).map { shadowOf(canvas).getDrawnPathPaint(it).color })
        get<GrillController>().finish()
    }

    @Test
    fun finishedCookIsRenamedAndDeleted() {
        val main = launchWithGrill("C0:FF:EE:00:0C:03")
        get<GrillConnectionHelper>().startWithTimer(flammwerk(), 4, TimerPreset(200.0, 30.0))
        until(3) { histories.single().historyItems.isNotEmpty() }
        // Cancel asks for confirmation; the positive button ends the cook, and its record then
        // stops being active.
        tap(main, R.id.btn_cancel)
        tapDialog(AlertDialog.BUTTON_POSITIVE)
        until(12) { histories.none { it.active } }

        val detail = openDetail(main, "Grillvorgang")
        // A finished cook shows both delete and rename.
        assertEquals(listOf(true, true), detail.menuShown())
        detail.rename("Rippchen vom Sonntag")
        // The toolbar title changes at once; the list in the main screen catches up later, hence
        // the until.
        assertEquals("Rippchen vom Sonntag", detail.toolbar.title)
        until(3) { "Rippchen vom Sonntag" in texts(main) }
        // an empty name: the list falls back to the plain label
        detail.rename("")
        // An empty name is stored as it is.
        assertEquals("", histories.single().name)
        until(3) { "Grillvorgang" in texts(main) }

        tap(detail.screen, R.id.delete)
        assertTrue("Verlauf löschen?" in dialogTexts())
        // Declining the delete dialog keeps the record.
        tapDialog(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(1, histories.size)
        tap(detail.screen, R.id.delete)
        tapDialog(AlertDialog.BUTTON_POSITIVE)
        assertTrue(detail.screen.isFinishing)
        assertTrue(histories.isEmpty())
        // Deleting the history also empties the ObjectBox box of its HistoryItem readings.
        assertEquals(0, get<ObjectBox>().boxStore.boxFor(HistoryItem::class.java).count())
        until(3) { "Grillvorgang" !in texts(main) }
    }
}
