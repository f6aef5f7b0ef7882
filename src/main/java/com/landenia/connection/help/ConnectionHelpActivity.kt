/*
 * Help screen that shows the finger view one second after creation and closes the activity when
 * cancel is tapped. The delayed reveal runs through the view's message queue, on the UI thread.
 */
package com.landenia.connection.help

import android.os.Bundle
import androidx.core.view.isVisible
import com.landenia.R
import com.landenia.base.BaseActivity
import com.landenia.databinding.ActivityConnectionHelpBinding
import com.landenia.extensions.setOnClickListenerDebounced

class ConnectionHelpActivity: BaseActivity<ActivityConnectionHelpBinding>(R.layout.activity_connection_help) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.finger.postDelayed({
            binding.finger.isVisible = true
        }, 1000L)
        binding.cancelBtn.setOnClickListenerDebounced { finish() }
    }
}
