package com.sydalin.sport

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.sydalin.sport.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: does the launcher's part under Robolectric and prints what each screen shows.
 * Run it with `mvn -B test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
        println("== ${splash.javaClass.simpleName}")
        println("skip button: ${splash.findViewById<TextView>(R.id.tv_skip_btn)!!.text}")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(next.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(mainClass, next).setup().get()
        println("== ${main.javaClass.simpleName}")
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { printDialog(it) }
        if (main is MainActivity) {
            println("WebView URL: ${shadowOf(main.binding.webContent).lastLoadedUrl}")
        }
    }

    private fun printDialog(dialog: Dialog) {
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text
        println("dialog: $title")
        println("  $message")
    }
}
