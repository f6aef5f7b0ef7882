/*
 * Tests the presets list, the preset detail screen, its intervals screen and image picking, with
 * PresetsManager keeping each own preset as files named after its id in PRESET_DIR. Activities are
 * built with Robolectric; an activity that a screen starts is built from the intent its shadow
 * recorded, and settle runs after every tap so the lists' background diffs and the delayed
 * interval save can finish. Edits reach the files when a screen pauses or is destroyed, so tests
 * pause, stop or destroy screens before reading the files or reopening the list. Bundled presets
 * are read-only and are listed after the own ones.
 */
package com.landenia.presets

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.landenia.AppTest
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.models.Preset
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.detail.PresetDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import start.Phone
import java.io.File
import java.time.Duration
import java.util.UUID

class PresetsTest : AppTest() {

    /**
     * Fetched through KoinJavaComponent on each access.
     */
    private val manager get() = get<PresetsManager>(PresetsManager::class.java)
    /**
     * Holds <id>.json for each own preset and <id>.img for its image; it does not exist before the
     * first save.
     */
    private val dir get() = File(Phone.app.filesDir, PresetsManager.PRESET_DIR)

    /**
     * Gives each preset a fresh random id and saves it before returning it.
     */
    private fun own(name: String, type: PresetType, vararg intervals: PresetInterval) =
        Preset(UUID.randomUUID(), name, type = type, intervals = intervals.toList()).also(manager::savePreset)

    /** Lets the lists' diffs (a background thread) and the 300 ms interval save (a timer) finish. */
    private fun settle() = repeat(5) { Thread.sleep(100); Phone.wait(Duration.ofMillis(300)) }

    private fun texts(activity: Activity) = Phone.visibleTexts(activity.window.decorView)

    /**
     * Exact text match, depth-first, first hit in child order.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text's clickable row or button. */
    private fun View.tap(text: String) {
        var view = find(this, text)!!
        // The text itself is often not clickable, so the search climbs to the nearest clickable
        // parent.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun Activity.tap(text: String) = window.decorView.tap(text)

    private fun Activity.tap(id: Int) = requireViewById<View>(id).performClick().also { settle() }

    /** The app's activity that [this] started, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> Activity.opened(): ActivityController<A> {
        val intent = shadowOf(this).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup()
            .also { settle() }
    }

    private fun FragmentActivity.sheet(tag: String): Dialog =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    private fun presetsTab(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { it.get().switchTab(MenuTab.PRESETS); settle() }

    private fun detail(preset: Preset) =
        Robolectric.buildActivity(PresetDetailActivity::class.java, PresetDetailActivity.newIntent(Phone.app, preset.id)).setup()
            .also { settle() }

    @Test
    fun listShowsBundledAndOwnPresetsWithTotals() {
        val ribs = own("Rippchen", PresetType.CORE_TEMPERATURE, PresetInterval(110.0, null, 85.0), PresetInterval(180.0, null, 90.0))
        val tab = presetsTab()
        assertEquals(
            listOf("Rippchen", "Nach Kerntemperatur", "90°C", "Ziel-Kerntemperatur", "Steak medium", "Nach Zeit", "12 min", "Gesamtdauer"),
            texts(tab.get()).let { it.subList(it.indexOf("Rippchen"), it.indexOf("Rippchen") + 8) }
        )
        // Only a core temperature changes; the row shows the new total when the tab comes back.
        manager.savePreset(ribs.copy(intervals = listOf(PresetInterval(110.0, null, 85.0), PresetInterval(180.0, null, 92.0))))
        // The list reloads when the screen resumes.
        tab.pause().resume()
        settle()
        assertTrue(texts(tab.get()).contains("92°C"))
    }

    @Test
    fun newPresetOpensDetailOfTheChosenType() {
        val main = Phone.launch() as MainActivity
        main.switchTab(MenuTab.PRESETS)
        settle()
        main.tap(R.id.add_preset)
        // The type chooser is a sheet fragment tagged ChoosePreset.
        main.sheet("ChoosePreset").window!!.decorView.tap("Nach Kerntemperatur")
        val detail = main.opened<PresetDetailActivity>()
        detail.get().requireViewById<EditText>(R.id.title).setText("Hähnchenkeulen")
        detail.get().tap(R.id.btn_temperature)
        // Pausing the detail screen saves the new preset, which is then first in loadAllPresets.
        detail.pause().stop()
        // A core temperature preset without intervals shows no total.
        assertEquals(listOf("- °C", "Ziel-Kerntemperatur"), texts(detail.get().opened<Activity>().get()).take(2))
        val saved = manager.loadAllPresets().first()
        assertEquals("Hähnchenkeulen" to PresetType.CORE_TEMPERATURE, saved.name to saved.type)
    }

    @Test
    fun editedFieldsAreSavedOnPauseAndReadBack() {
        own("Rinderfilet", PresetType.CORE_TEMPERATURE, PresetInterval(120.0, null, 54.0))
        val main = presetsTab()
        main.get().tap("Rinderfilet")
        // Pauses the list as a real stack would while the detail screen is in front, so that
        // restart and resume reload it later.
        main.pause().stop()
        val detail = main.get().opened<PresetDetailActivity>()
        detail.get().run {
            requireViewById<EditText>(R.id.title).setText("Rinderfilet rückwärts")
            requireViewById<EditText>(R.id.description).setText("Bei 120 °C ziehen lassen")
            // One tap flips the checkbox; it is read back unchecked after reopening.
            tap(R.id.preheat)
            tap(R.id.btn_close)
        }
        // Destroying the detail screen makes sure the edits are saved before the list comes back.
        detail.pause().stop().destroy()
        main.restart().resume()
        settle()
        main.get().tap("Rinderfilet rückwärts")
        main.get().opened<PresetDetailActivity>().get().run {
            assertEquals("Bei 120 °C ziehen lassen", requireViewById<EditText>(R.id.description).text.toString())
            assertFalse(requireViewById<CheckBox>(R.id.preheat).isChecked)
        }
    }

    /** The image picker replacement (issue 3): gallery → picker → the image reaches the preset and is shown. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun pickedImageIsCopiedToThePresetAndShown() {
        val preset = own("Lachs", PresetType.DURATION, PresetInterval(200.0, 20.0))
        val detail = detail(preset)
        detail.get().tap(R.id.btn_image)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // Galerie
        val pick = shadowOf(detail.get()).nextStartedActivityForResult.intent
        // The gallery choice opens the app's own picker activity, which in turn asks the system
        // with GET_CONTENT.
        val picker = Robolectric.buildActivity(Class.forName(pick.component!!.className) as Class<Activity>, pick).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, system.action)

        val photo = File(Phone.app.cacheDir, "photo.png")
        // A 1600×1200 image is 4:3, so an 8:5 result can only come from the crop.
        photo.outputStream().use {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Results are handed back by hand: the system's to the picker, then the picker's code and
        // data to the detail screen.
        shadowOf(detail.get()).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        detail.pause()

        // Exactly one image and one json, both named by the preset's id.
        assertEquals(listOf("${preset.id}.img", "${preset.id}.json"), dir.list()!!.sorted())
        assertEquals("${preset.id}.img", manager.loadPreset(preset.id).image)
        val shown = (detail.get().requireViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        // The picker's 8:5 crop, not the default image
        assertEquals(shown.height * 8, shown.width * 5)
    }

    @Test
    fun intervalsAreAddedEditedDeletedAndSaved() {
        val preset = own("Bratwurst", PresetType.DURATION)
        val detail = detail(preset)
        // A duration preset whose intervals add up to nothing cannot be started.
        assertFalse(detail.get().requireViewById<View>(R.id.btn_action).isShown)
        detail.get().tap(R.id.btn_temperature)
        detail.pause().stop()
        val intervals = detail.get().opened<Activity>()
        intervals.get().run {
            this as FragmentActivity
            // Three new intervals at the default 180 °C and 45 min; the n-th gets n presses of
            // minus, 5 min each, giving 45, 40 and 35 min, 2:00 h in total.
            for (shorter in 0..2) {
                tap(R.id.btn_add)
                sheet("intervalEdit").run {
                    repeat(shorter) { requireViewById<View>(R.id.value_slider).requireViewById<View>(R.id.button_minus).performClick() }
                    window!!.decorView.tap("Speichern")
                }
            }
            assertEquals(listOf("2:00 h", "Gesamtdauer", "1", "180.0°C", "45 min", "2", "180.0°C", "40 min"), texts(this).take(8))
            tap("40 min")
            sheet("intervalEdit").run {
                // One press of plus raises 180 °C to 185 °C.
                requireViewById<View>(R.id.temperature_slider).requireViewById<View>(R.id.button_plus).performClick()
                window!!.decorView.tap("Speichern")
            }
            tap("45 min")
            // Deleting the 45 min interval leaves 40 + 35 = 75 min, shown as 1:15 h with the rows
            // renumbered.
            sheet("intervalEdit").window!!.decorView.tap("Löschen")
            assertEquals(listOf("1:15 h", "Gesamtdauer", "1", "185.0°C", "40 min", "2", "180.0°C", "35 min"), texts(this).take(8))
            tap(R.id.btn_action)
        }
        // Destroying the intervals screen saves them, in the order shown.
        intervals.pause().stop().destroy()
        assertEquals(listOf(PresetInterval(185.0, 40.0), PresetInterval(180.0, 35.0)), manager.loadPreset(preset.id).intervals)

        detail.restart().resume()
        settle()
        detail.get().tap(R.id.btn_action)
        // Now that the intervals add up, the detail's action starts the preparation screen.
        val start = shadowOf(detail.get()).nextStartedActivity
        assertEquals(PreparationActivity::class.java.name, start.component!!.className)
    }

    @Test
    fun intervalSheetTakesAValueBetweenTheSliderSteps() {
        // 183 lies between the slider's 5-degree steps shown above.
        val preset = own("Lachs", PresetType.DURATION, PresetInterval(183.0, 42.0))
        val detail = detail(preset)
        detail.get().tap(R.id.btn_temperature)
        detail.pause().stop()
        detail.get().opened<Activity>().get().run {
            this as FragmentActivity
            tap("183.0°C")
            val slider = sheet("intervalEdit").requireViewById<View>(R.id.temperature_slider)
            // Drawing lets the slider lay out its value text; the sheet must show 183 °C, not a
            // rounded step.
            slider.draw(Canvas(Bitmap.createBitmap(slider.width.coerceAtLeast(1), slider.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            assertTrue("183 °C" in Phone.visibleTexts(slider))
        }
    }

    @Test
    fun deleteAfterConfirmationRemovesFilesAndRow() {
        val preset = own("Grillgemüse", PresetType.DURATION, PresetInterval(220.0, 15.0))
        // An image file too, so the delete has to remove both files.
        File(dir, "${preset.id}.img").writeText("image")
        val main = presetsTab()
        main.get().tap("Grillgemüse")
        main.pause().stop()
        val detail = main.get().opened<PresetDetailActivity>()
        detail.get().tap(R.id.btn_delete)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("„Grillgemüse“ wird endgültig gelöscht.", shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(detail.get().isFinishing)
        detail.pause().stop().destroy()
        main.restart().resume()
        settle()
        // Both files are gone, and the list no longer shows the row.
        assertEquals(emptyList<String>(), dir.list()!!.toList())
        assertFalse(texts(main.get()).contains("Grillgemüse"))
    }

    @Test
    fun readOnlyPresetCannotBeEdited() {
        // A bundled preset, so read-only.
        val main = presetsTab().get()
        main.tap("Steak medium")
        val detail = main.opened<PresetDetailActivity>()
        detail.get().run {
            assertFalse(requireViewById<View>(R.id.title).isEnabled || requireViewById<View>(R.id.description).isEnabled || requireViewById<View>(R.id.preheat).isEnabled)
            assertFalse(requireViewById<View>(R.id.btn_delete).isShown || requireViewById<View>(R.id.btn_image).isShown)
            assertTrue(requireViewById<View>(R.id.btn_action).isShown)
            tap(R.id.btn_temperature)
        }
        detail.pause().stop()
        val intervals = detail.get().opened<FragmentActivity>().get()
        assertFalse(intervals.requireViewById<View>(R.id.btn_add).isShown)
        intervals.tap("3 min")
        // Tapping a row of a read-only preset opens no edit sheet.
        assertNull(intervals.supportFragmentManager.findFragmentByTag("intervalEdit"))
        // Nothing was written, so the preset directory was never created.
        assertNull(dir.list())
    }

    @Test
    fun totalsAndValidIntervals() {
        val duration = Preset(UUID.randomUUID(), type = PresetType.DURATION, intervals = listOf(PresetInterval(180.0, 30.0), PresetInterval(200.0, null)))
        // A null duration adds nothing: 30 + nothing is 30 min, and the list is still valid.
        assertEquals("30 min" to true, duration.totalValue to duration.hasValidIntervals())
        // A list whose durations add up to 0 is not valid.
        assertFalse(duration.copy(intervals = listOf(PresetInterval(180.0, 0.0))).hasValidIntervals())
        val core = Preset(UUID.randomUUID(), type = PresetType.CORE_TEMPERATURE, intervals = listOf(PresetInterval(150.0, null, 60.0), PresetInterval(230.0, null, 72.8)))
        // The total shows the highest core temperature in whole degrees, cut off rather than
        // rounded: 72.8 gives 72°C.
        assertEquals("72°C" to true, core.totalValue to core.hasValidIntervals())
        val empty = core.copy(intervals = emptyList())
        assertEquals("- °C" to false, empty.totalValue to empty.hasValidIntervals())
    }

    @Test
    fun ownPresetsAreSavedLoadedBeforeTheBundledOnes() {
        val ribs = own("Rippchen", PresetType.CORE_TEMPERATURE, PresetInterval(110.0, 45.0, 90.0))
        // Saving a bundled preset writes no file; only the own one lands in the directory.
        manager.savePreset(manager.loadAllPresets().first { it.readOnly })
        assertEquals(listOf("${ribs.id}.json"), dir.list()!!.toList())
        // The own preset comes back equal to the saved one, followed by the four bundled,
        // read-only ones.
        assertEquals(listOf(ribs, true, true, true, true), manager.loadAllPresets().mapIndexed { i, p -> if (i == 0) p else p.readOnly })
        val unknown = UUID.randomUUID()
        // An unknown id yields an empty preset of the given type under that id.
        assertEquals(Preset(unknown, type = PresetType.CORE_TEMPERATURE), manager.loadPreset(unknown, PresetType.CORE_TEMPERATURE))
        assertTrue(manager.deletePreset(ribs.id))
        // A second delete of the same id returns false.
        assertFalse(manager.deletePreset(ribs.id))
    }
}
