/*
 * Robolectric tests for the settings screen. Each switch starts on, stores 1 or 2 in
 * SharedPreferences and is shown again from there. The consent switch reflects the answer given on
 * MainActivity. The TV row appears only for a usable push extra and loads its URL into the main
 * WebView. The notification button shows only while the permission is denied, and clearing data
 * asks first.
 */
package com.sydalin.sport

import android.Manifest
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.view.View
import com.sydalin.sport.activity.ConfigActivity
import com.sydalin.sport.util.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ConfigActivityTest : AppTestBase() {

    /**
     * setup() takes the screen through to resumed, so its views and stored state are in place on
     * return.
     */
    private fun startConfig() = Robolectric.buildActivity(ConfigActivity::class.java).setup()

    // Settings switches

    @Test
    fun switchesStartOnAndKeepWhatIsSwitchedOff() {
        val b = startConfig().get().binding
        // All five switches start checked on an empty preferences file.
        for (sw in listOf(b.swGg, b.swNotify, b.swNewVersion, b.swUpdate, b.swAdvId)) assertTrue(sw.isChecked)
        assertEquals("ON", b.tipsNotify.text.toString())
        // Opening the screen already stores 1 for the gg switch.
        assertEquals(1, prefs.getInt("notify_zone_sport_gg", 0))

        // Setting isChecked runs the change listener, which writes 2 and changes the label at
        // once.
        b.swNotify.isChecked = false
        assertEquals(2, prefs.getInt("notify_zone_sport_switch", 0))
        assertEquals("OFF", b.tipsNotify.text.toString())

        // A second instance reads the stored 2 back, while the other switches stay on.
        val again = startConfig().get().binding
        assertFalse(again.swNotify.isChecked)
        assertEquals("OFF", again.tipsNotify.text.toString())
        assertTrue(again.swGg.isChecked)
    }

    @Test
    fun consentSwitchShowsTheAnswerFromTheMainScreen() {
        // consent 0 leaves the key unset, so MainActivity asks; the negative answer stores 2,
        // which the switch then shows as off.
        startMain(consent = 0)
        latestDialog()!!.click(BUTTON_NEGATIVE)
        val b = startConfig().get().binding
        assertFalse(b.swAdvId.isChecked)
        assertEquals("OFF", b.tipsAdvId.text.toString())
    }

    // Settings TV row

    @Test
    fun tvRowLoadsItsUrlInTheMainWebView() {
        val main = startMain().get()
        // Set before the settings screen is built, which is when the row's visibility is decided.
        ConfigUtil.jpushKey = """{"tv_enable":true,"tv_url":"http://localhost:8080/tv"}"""
        val config = startConfig().get()
        assertEquals(View.VISIBLE, config.binding.rlvTv.visibility)

        config.binding.btnTv.performClick()
        // idle runs any work the click posted before the checks.
        idle()
        assertTrue(config.isFinishing)
        // The click finishes the settings screen, and the TV URL ends up in the already running
        // MainActivity's WebView.
        assertEquals("http://localhost:8080/tv", shadowOf(main.binding.webContent).lastLoadedUrl)
    }

    @Test
    fun tvRowStaysHiddenWithoutAUsableExtra() {
        // Each extra fails one condition: disabled, empty tv_url, text that is not JSON, and
        // empty. The extra doubles as the assertion message, so a failure names it.
        for (extra in listOf("""{"tv_enable":false,"tv_url":"http://localhost:8080/tv"}""",
                """{"tv_enable":true,"tv_url":""}""", "not json", "")) {
            ConfigUtil.jpushKey = extra
            assertEquals(extra, View.GONE, startConfig().get().binding.rlvTv.visibility)
        }
    }

    // Settings notification button

    @Test
    fun authButtonOpensNotificationSettingsWhileDenied() {
        // Robolectric starts with POST_NOTIFICATIONS not granted, so the button shows.
        val config = startConfig().get()
        assertEquals(View.VISIBLE, config.binding.btnAuth.visibility)
        config.binding.btnAuth.performClick()
        val intent = shadowOf(config).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        // The intent targets this app's own notification settings through the package extra.
        assertEquals(app.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Only a newly built screen shows the change, because the button's visibility is set when
        // the screen is built.
        assertEquals(View.GONE, startConfig().get().binding.btnAuth.visibility)
    }

    // Settings clear data and back

    @Test
    fun clearAsksFirstAndBackCloses() {
        val config = startConfig().get()
        config.binding.btnClear.performClick()
        val dialog = latestDialog()!!
        assertEquals("정말 개인정보 데이타 삭제 하시겠습니까?", dialog.message())
        // The negative button closes the dialog and no toast appears, so nothing was deleted.
        dialog.click(BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        assertNull(ShadowToast.getTextOfLatestToast())

        config.binding.btnClear.performClick()
        // The positive button, the default, deletes and confirms with a toast.
        latestDialog()!!.click()
        assertEquals("삭제 성공", ShadowToast.getTextOfLatestToast())

        // The back icon closes the screen through finish.
        config.binding.ivBack.tap()
        assertTrue(config.isFinishing)
    }
}
