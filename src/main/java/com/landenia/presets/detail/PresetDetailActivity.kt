/*
 * Shows and edits a single preset. The preset id and optional type from the launch intent build
 * the injected view model, whose observed preset drives the start button and the delete dialog.
 * The view model reloads the preset in onStart and saves it in onPause, so edits made in
 * IntervalsActivity show up on return. Picking an image opens a progress dialog that stays up
 * until the picker is dismissed, returns an error or is cancelled, or the view model publishes the
 * preset again.
 */
package com.landenia.presets.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.ParcelUuid
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.github.dhaval2404.imagepicker.ImagePicker
import com.landenia.R
import com.landenia.base.BaseActivity
import com.landenia.databinding.ActivityPresetDetailBinding
import com.landenia.extensions.configureStatusBar
import com.landenia.extensions.hideKeyboard
import com.landenia.extensions.keepAlwaysVisible
import com.landenia.extensions.px
import com.landenia.extensions.setMargins
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.extensions.setVisibilityByBoolean
import com.landenia.extensions.stringArgs
import com.landenia.extensions.suppressEnterKey
import com.landenia.extensions.withSystemBarHeight
import com.landenia.models.Preset
import com.landenia.models.PresetType
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.PresetsManager
import com.landenia.presets.detail.interval.IntervalsActivity
import com.landenia.ui.dialogs.ProgressDialog
import java.io.File
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PresetDetailActivity : BaseActivity<ActivityPresetDetailBinding>(R.layout.activity_preset_detail) {
    /**
     * Reads the intent again on every access and throws IllegalArgumentException when the extra is
     * absent; newIntent always supplies it.
     */
    private val presetId: UUID
        get() = requireNotNull(intent.getParcelableExtra<ParcelUuid>(ARG_PRESET_ID)) { "PresetId is required" }.uuid

    /**
     * Null when the activity was started without a type extra; newIntent defaults it to DURATION.
     */
    private val presetType: PresetType?
        get() = intent.getParcelableExtra(ARG_PRESET_TYPE)

    /**
     * Resolved lazily, so the intent extras are read on first use, which happens in onCreate.
     */
    private val viewModel: PresetDetailViewModel by inject { parametersOf(presetId, presetType) }

    /**
     * Non-null only while the image-processing dialog is open; cancelLoader clears it.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        this.configureStatusBar(true, true)
        binding.run {
            // Pushes both top buttons below the status bar, plus an 8-unit gap, so they are not
            // drawn under it.
            withSystemBarHeight { systemBarHeight ->
                val margin = systemBarHeight + 8.px
                btnClose.setMargins(top = margin)
                btnDelete.setMargins(top = margin)
            }
            btnClose.setOnClickListenerDebounced { finish() }

            description.keepAlwaysVisible(scrollView = scrollView)

            // Each emission re-registers the delete click with the current name, so the
            // confirmation always quotes the latest title.
            this@PresetDetailActivity.viewModel.preset.observe(this@PresetDetailActivity) { preset ->
                btnAction.setVisibilityByBoolean(preset.hasValidIntervals())
                btnDelete.setOnClickListenerDebounced { deletePreset(preset.name) }
                // A new preset after setImage means the image was applied, so the processing
                // dialog is closed here.
                cancelLoader()
            }

            // Lift the image above the content only while the list is scrolled near the top
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                btnImageShadow.elevation = if (scrollY == 0) 99f else 0f
                // Worked values: at scrollY 0 both views sit at 99; from 1 to 49 only the image
                // stays raised; at 50 or more both drop to 0.
                btnImage.elevation = if (scrollY >= 50) 0f else 99f
            }

            btnTemperature.setOnClickListenerDebounced {
                startActivity(Intent(this@PresetDetailActivity, IntervalsActivity::class.java).run {
                    // Uses the same key this activity reads, so the intervals screen finds the
                    // preset by id.
                    putExtra(ARG_PRESET_ID, ParcelUuid(presetId))
                })
            }

            btnAction.setOnClickListenerDebounced {
                PreparationActivity.startWithPreset(this@PresetDetailActivity, presetId)
                    .apply { startActivity(this) }
            }
            binding.title.suppressEnterKey()
            btnImage.setOnClickListenerDebounced {
                ImagePicker.with(this@PresetDetailActivity)
                    .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                    .setDismissListener { cancelLoader() }
                    .setImageProviderInterceptor {
                        // Shown as soon as the picker starts processing the chosen image; the
                        // image is cropped to an 8:5 ratio and limited to the presets' size.
                        progressDialog = ProgressDialog().apply {
                            titleRes = R.string.preset_image_processing
                            showDialog(supportFragmentManager, "progressDialog")
                        }
                    }
                    .saveDir(File(filesDir, PresetsManager.PRESET_DIR))
                    .crop(8f, 5f)
                    .compress(PresetsManager.PRESET_IMAGE_SIZE)
                    .maxResultSize(PresetsManager.PRESET_IMAGE_WIDTH, PresetsManager.PRESET_IMAGE_HEIGHT)
                    .start()
            }
            // Without a lifecycle owner, the LiveData bindings in the layout would not update.
            lifecycleOwner = this@PresetDetailActivity
            viewModel = this@PresetDetailActivity.viewModel
        }
    }

    override fun onPause() {
        // Saved before super.onPause, so pending edits are kept before another screen such as
        // IntervalsActivity starts.
        viewModel.savePreset()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, not just on create, so changes made on other screens appear.
        viewModel.loadPreset()
    }

    fun deletePreset(presetName: String) {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.preset_delete_title)
            .setMessage(stringArgs(R.string.preset_delete_message, presetName))
            .setNegativeButton(R.string.preset_delete_cancel) { dialog: DialogInterface, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.preset_delete_delete) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                // On success the screen closes; on failure it stays open and shows a long toast.
                if (viewModel.deletePreset()) {
                    finish()
                } else {
                    Toast.makeText(
                        this@PresetDetailActivity,
                        R.string.preset_delete_failed,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }.create()
        alertDialog.show()

        // The dialog buttons can only be fetched after show(), so the red colour is set last.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(alertDialog.context, R.color.red))
    }

    /**
     * Handles the image picker's result; the loader set up at the picker stays open on success
     * until the preset is re-emitted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results carrying a preset are not from the image picker
        if (data?.getParcelableExtra<Preset>(ARG_PRESET_RESULT) != null) {
            return
        }

        when (resultCode) {
            Activity.RESULT_OK -> viewModel.setImage(data?.data!!)
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                cancelLoader()
            }
            else -> cancelLoader()
        }
    }

    /**
     * Does nothing when no dialog is open, so every path can call it.
     */
    private fun cancelLoader() {
        progressDialog?.cancel()
        progressDialog = null
    }

    companion object {
        const val ARG_PRESET_ID = "arg_preset_id"
        const val ARG_PRESET_TYPE = "arg_preset_type"
        const val ARG_PRESET_RESULT = "arg_preset_result"

        /**
         * With no id given, a random UUID is generated, so the activity always receives an id.
         */
        fun newIntent(
            context: Context,
            presetId: UUID? = null,
            presetType: PresetType = PresetType.DURATION,
        ): Intent {
            val presetUUID = ParcelUuid(presetId ?: UUID.randomUUID())
            return Intent(context, PresetDetailActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        ARG_PRESET_ID to presetUUID,
                        ARG_PRESET_TYPE to presetType
                    )
                )
            }
        }
    }
}
