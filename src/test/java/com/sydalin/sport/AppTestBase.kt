/*
 * Runs each test under Robolectric. ConfigUtil's static fields are snapshotted by reflection
 * before each test and written back after, and BaseApplication.mainActivity is cleared. Helpers
 * seed the consent preference before MainActivity starts, run the paused main looper after each
 * simulated input, and read dialogs and started intents. The fake WebResourceRequest lets tests
 * call the WebView clients directly.
 */
package com.sydalin.sport

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sydalin.sport.activity.MainActivity
import com.sydalin.sport.util.ConfigUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Modifier

/** Shared set-up: ConfigUtil is put back after each test, and the helpers drive the screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * Static fields only, in declaredFields order; saveConfig and restoreConfig share this list,
     * so their indexes line up.
     */
    private val configFields = ConfigUtil::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
    private lateinit var savedConfig: List<Any?>

    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences("setting_zone_sport", Context.MODE_PRIVATE)

    @Before
    fun saveConfig() {
        // get(null) reads a static field; the values are kept by reference.
        savedConfig = configFields.map { it.get(null) }
    }

    @After
    fun restoreConfig() {
        configFields.forEachIndexed { i, f -> f.set(null, savedConfig[i]) }
        // Cleared along with the config, so no test sees an activity left over from an earlier
        // one.
        BaseApplication.mainActivity = null
    }

    /** Starts MainActivity with the consent already answered (1), or not yet asked (0). */
    fun startMain(consent: Int = 1): ActivityController<MainActivity> {
        // Written before the activity is built so its start sees the answer. With 0, whatever is
        // stored is left alone, so a fresh test gets the consent dialog.
        if (consent != 0) prefs.edit().putInt("notify_zone_sport_adv_id", consent).commit()
        // setup() takes the activity through create, start and resume, so the start-up dialogs and
        // the first load have already happened on return.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Every intent started since the last call. */
    fun startedIntents() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Runs everything already due on the paused main looper, such as work posted by clicks.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The last dialog shown, or null; the cast throws if it is not an AppCompat AlertDialog.
     */
    fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as AlertDialog?

    fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()

    fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)?.text.toString()

    /**
     * Defaults to the positive button; idle lets the click's posted work run before the test
     * checks.
     */
    fun AlertDialog.click(which: Int = DialogInterface.BUTTON_POSITIVE) {
        getButton(which).performClick()
        idle()
    }

    /** A finger down, then up, as the icons' touch listeners expect. */
    fun View.tap() {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // idle lets anything the touch listener posted run before the assertions.
        idle()
    }

    /**
     * Only the URL and the main-frame flag vary; the rest is fixed as a user-initiated GET with no
     * headers.
     */
    fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
