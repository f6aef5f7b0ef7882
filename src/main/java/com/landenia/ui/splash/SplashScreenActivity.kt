/*
 * Shows the splash layout for one second, then starts MainActivity and finishes itself, so going
 * back from MainActivity does not return to the splash.
 */
package com.landenia.ui.splash

import android.content.Intent
import android.os.Bundle
import com.landenia.MainActivity
import com.landenia.R
import com.landenia.base.BaseActivity
import com.landenia.databinding.ActivitySplashscreenBinding
import timber.log.Timber

class SplashScreenActivity : BaseActivity<ActivitySplashscreenBinding>(R.layout.activity_splashscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block is posted on the root view's message queue and runs on the main thread after
        // 1000 ms.
        binding.root.postDelayed({
            Timber.d("continue app initialization")
            startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
            finish()
        }, 1000)
    }
}
