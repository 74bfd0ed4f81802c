/*
 * Walks through the app's start as a launcher would. It reads the launcher activity from the
 * package manager and builds it with the launcher intent. It then waits out the splash timer on
 * the paused main looper and builds whatever activity the splash started. Along the way it prints
 * the screen names, the skip text, the open dialogs and MainActivity's loaded URL. It asserts
 * nothing, so it fails only if a step throws.
 */
package com.sydalin.sport

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sydalin.sport.activity.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: does the launcher's part under Robolectric and prints what each screen shows.
 * Run it with `mvn -B test -Dtest=Launch`.
 */
class Launch : AppTestBase() {

    @Test
    fun start() {
        // Resolved from the manifest's launcher entry; the !! throws if the package has none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher.component!!.className) as Class<Activity>
        // Built with the launcher intent, so the activity sees the same intent as a real launch.
        val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
        println("== ${splash.javaClass.simpleName}")
        println("skip button: ${splash.findViewById<TextView>(R.id.tv_skip_btn)!!.text}")

        // Advancing the clock by the splash delay runs its postDelayed, which starts the next
        // screen without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Robolectric only records the started intent, so the next activity is built by hand
        // below.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(next.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(mainClass, next).setup().get()
        println("== ${main.javaClass.simpleName}")
        // getShownDialogs keeps every dialog ever shown; the filter keeps those still open. With
        // no consent stored in this test, the consent dialog is among them.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("dialog: ${(it as AlertDialog).title()}")
            println("  ${it.message()}")
        }
        // binding is reachable only on MainActivity, so the URL is printed only when the splash
        // led there.
        if (main is MainActivity) {
            println("WebView URL: ${shadowOf(main.binding.webContent).lastLoadedUrl}")
        }
    }
}
