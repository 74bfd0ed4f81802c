/*
 * Splash screen that hands over to MainActivity on a skip tap or after a 3-second timer, whichever
 * comes first. The opened flag turns the later of the two into a no-op.
 */
package com.sydalin.sport.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.sydalin.sport.databinding.ActivityLoadingBinding

class LoadingActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoadingBinding

    /**
     * Set by the first gotoMain call and never cleared, because the activity finishes straight
     * after.
     */
    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A tap can come before the timer; the timer still fires later and is stopped by opened.
        binding.tvSkipBtn.setOnClickListener {
            gotoMain()
        }

        // Without a tap the splash moves on by itself after 3 seconds.
        Handler(Looper.getMainLooper()).postDelayed({ gotoMain() }, 3000)
    }

    // The tap and the timer may both come; MainActivity is opened only once.
    private fun gotoMain() {
        if (opened) {
            return
        }
        opened = true
        startActivity(Intent(this@LoadingActivity, MainActivity::class.java))
        // Finishing removes the splash, so back from MainActivity does not return here.
        finish()
    }
}
