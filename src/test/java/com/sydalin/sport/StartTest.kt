/*
 * Checks that every application start gets a fresh 32-character alphanumeric start ID, and that
 * the launcher's splash screen opens MainActivity exactly once, either when skip is tapped or by
 * itself after about three seconds. The splash tests drive Robolectric's main looper clock with
 * idleFor, so delayed posts run only when the test advances time. nextStartedActivity removes the
 * intent it returns, so a later null shows that no second start happened.
 */
package com.sydalin.sport

import android.os.Looper
import com.sydalin.sport.activity.LoadingActivity
import com.sydalin.sport.activity.MainActivity
import com.sydalin.sport.util.UploadUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTestBase() {

    @Test
    fun everyProcessStartGivesANewStartId() {
        val first = UploadUtil.getUploadInfo().startId
        assertTrue(first, first.matches(Regex("[A-Za-z0-9]{32}")))

        // Calling onCreate again acts as a new process start, which must produce a new ID.
        app.onCreate()
        val second = UploadUtil.getUploadInfo().startId
        assertTrue(second, second.matches(Regex("[A-Za-z0-9]{32}")))
        assertNotEquals(first, second)
    }

    @Test
    fun launcherIsTheSplashAndSkipOpensMainOnce() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoadingActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(LoadingActivity::class.java, launcher).setup().get()
        splash.binding.tvSkipBtn.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // The timer still fires after the tap, but MainActivity is not opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun splashOpensMainByItselfAfterThreeSecondsOnce() {
        val splash = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // At 2900 ms, just under three seconds, the splash must not have started anything yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)

        // Five more seconds (7.9 s in all) is well past the delay, so the timer has fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
