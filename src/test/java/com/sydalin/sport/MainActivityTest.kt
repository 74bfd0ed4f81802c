/*
 * Robolectric tests for the main WebView screen, each started through startMain and checked
 * through the shadow WebView, dialogs and toasts. They cover the consent dialog, forced update,
 * the notification bell, the home URL with the install's uuid and how links get those parameters.
 * They also cover the error screen and its JavaScript recovery, progress, JavaScript dialogs, the
 * selection scripts, the bottom tab and its tint, the more menu and the back key. The WebView
 * client callbacks are called directly with fake requests and errors, so no network is used.
 */
package com.sydalin.sport

import android.Manifest
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebResourceError
import com.sydalin.sport.activity.ConfigActivity
import com.sydalin.sport.activity.MainActivity
import com.sydalin.sport.util.ConfigUtil
import com.sydalin.sport.util.JSInterFace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTestBase() {

    /**
     * The WebView's shadow, which records loaded URLs, history and navigation calls.
     */
    private val MainActivity.web get() = shadowOf(binding.webContent)

    /**
     * The home URL as built with typeR off: the same uuid twice, the second time followed by
     * _27_2.
     */
    private fun MainActivity.home() =
        "http://localhost:8080/?uuid=$uuid&uuid_app=${uuid}_27_2"

    // Consent

    @Test
    fun firstStartAsksForConsentAndStoresTheAnswer() {
        startMain(consent = 0)
        // With no stored answer, the consent dialog is the latest dialog after start.
        val dialog = latestDialog()!!
        assertEquals("개인정보의 수집 및 이용에 대한 동의", dialog.title())
        assertTrue(dialog.message().contains("거부할 수 있으며"))
        dialog.click()
        assertEquals(1, prefs.getInt("notify_zone_sport_adv_id", 0))

        // reset clears the record of dialogs, so a null below means the second start showed none.
        ShadowDialog.reset()
        // The 1 stored above is still there, so this start asks nothing.
        startMain(consent = 0)
        assertNull(latestDialog())
    }

    @Test
    fun refusingConsentStoresTwo() {
        startMain(consent = 0)
        // The negative answer stores 2, the value ConfigActivityTest shows as the switch being
        // off.
        latestDialog()!!.click(BUTTON_NEGATIVE)
        assertEquals(2, prefs.getInt("notify_zone_sport_adv_id", 0))
    }

    // Forced update

    @Test
    fun forcedUpdateOpensTheStoreAndLoadsNoPage() {
        // Set before start; the forced dialog shows updateMessage and no page is loaded while it
        // is up.
        ConfigUtil.updateForceEnabled = true
        ConfigUtil.updateMessage = "새 버전이 있습니다"
        ConfigUtil.updateVersionUrl = "http://localhost:8080/app"
        val activity = startMain().get()
        val dialog = latestDialog()!!
        assertEquals("새 버전이 있습니다", dialog.message())
        assertNull(activity.web.lastLoadedUrl)

        dialog.click()
        // Other intents may also be queued; exactly one must be a view intent, and its data is the
        // update URL.
        val intent = startedIntents().single { it.action == Intent.ACTION_VIEW }
        assertEquals("http://localhost:8080/app", intent.dataString)
        // Confirming also finishes the activity, so the app does not carry on after opening the
        // update URL.
        assertTrue(activity.isFinishing)
    }

    // Notification permission and bell

    @Test
    fun deniedPermissionIsRequestedAndTheBellAsksForNotifications() {
        val activity = startMain().get()
        // Robolectric leaves POST_NOTIFICATIONS denied, so the start requests it and shows the
        // bell.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(View.VISIBLE, activity.binding.tipsLight.visibility)

        // The bell asks first; the positive button opens this app's notification settings.
        activity.binding.tipsLight.performClick()
        val dialog = latestDialog()!!
        assertEquals("알림", dialog.title())
        dialog.click()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun refusingTheBellHidesItForGood() {
        val controller = startMain()
        val activity = controller.get()
        activity.binding.tipsLight.performClick()
        // Refusing hides the bell. After pause and resume it stays hidden although the permission
        // is still denied, so the refusal is kept.
        latestDialog()!!.click(BUTTON_NEGATIVE)
        assertEquals(View.GONE, activity.binding.tipsLight.visibility)

        controller.pause().resume()
        assertEquals(View.GONE, activity.binding.tipsLight.visibility)
    }

    @Test
    fun grantedPermissionShowsNoBell() {
        // Granted before start, so the bell is never shown.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(View.GONE, startMain().get().binding.tipsLight.visibility)
    }

    // Home page

    @Test
    fun homePageCarriesTheInstallsUuid() {
        val activity = startMain().get()
        val url = activity.web.lastLoadedUrl
        // The uuid is 36 lowercase hex digits and dashes, as UUID.toString gives them; the
        // back-reference \1 makes uuid_app repeat the same value.
        assertTrue(url, url.matches(Regex("http://localhost:8080/\\?uuid=([0-9a-f-]{36})&uuid_app=\\1_27_2")))
        // The page's bridge object is registered under the name android.
        assertTrue(activity.web.getJavascriptInterface("android") is JSInterFace)

        // A second start reuses the stored uuid, so the URL is identical.
        assertEquals(url, startMain().get().web.lastLoadedUrl)
    }

    @Test
    fun typeROpensUrlRAsItIs() {
        // With typeR on, urlR is loaded without any uuid parameters.
        ConfigUtil.typeR = true
        ConfigUtil.urlR = "http://localhost:8080/r"
        assertEquals("http://localhost:8080/r", startMain().get().web.lastLoadedUrl)
    }

    // Links

    @Test
    fun linksGetTheUuidOnce() {
        val activity = startMain().get()
        val web = activity.binding.webContent
        val client = activity.web.webViewClient
        val u = "uuid=${activity.uuid}&uuid_app=${activity.uuidApp}"

        // true means the client loaded the URL itself. Worked cases: /a becomes /a?u, /a?b=1
        // becomes /a?b=1&u, and a URL already carrying uuid= is loaded unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://localhost:8080/a")))
        assertEquals("http://localhost:8080/a?$u", activity.web.lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://localhost:8080/a?b=1")))
        assertEquals("http://localhost:8080/a?b=1&$u", activity.web.lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://localhost:8080/a?uuid=x")))
        assertEquals("http://localhost:8080/a?uuid=x", activity.web.lastLoadedUrl)

        // Switched mid-test: the client checks typeR on each link, so later links go out without
        // parameters.
        ConfigUtil.typeR = true
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://localhost:8080/c")))
        assertEquals("http://localhost:8080/c", activity.web.lastLoadedUrl)
    }

    // Load error and retry

    private fun error(code: Int) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = "error"
    }

    @Test
    fun loadErrorShowsTheErrorScreenUntilTheRetriedPageReports() {
        val activity = startMain().get()
        val b = activity.binding
        val client = activity.web.webViewClient

        // A subresource error with code -2, and a main-frame error with code -1 for a URL that is
        // not the loaded one, both leave the page in view.
        client.onReceivedError(b.webContent, request("http://localhost:8080/a.js", mainFrame = false), error(-2))
        client.onReceivedError(b.webContent, request("http://localhost:8080/"), error(-1))
        assertEquals(View.GONE, b.llNetError.visibility)
        assertEquals(View.VISIBLE, b.webContent.visibility)

        b.webContent.loadUrl("http://localhost:8080/other")
        // After /other is loaded, a main-frame code -2 error for that same URL swaps in the error
        // screen.
        client.onReceivedError(b.webContent, request("http://localhost:8080/other"), error(-2))
        assertEquals(View.VISIBLE, b.llNetError.visibility)
        assertEquals(View.GONE, b.webContent.visibility)

        b.btnRetry.performClick()
        assertEquals(activity.home(), activity.web.lastLoadedUrl)

        // onPageFinished while the error screen is up makes the page call back with the 7801
        // marker.
        client.onPageFinished(b.webContent, activity.home())
        assertEquals("javascript:android.processHTML('7801');", activity.web.lastLoadedUrl)
        val js = activity.web.getJavascriptInterface("android") as JSInterFace
        // Any other text leaves the error screen up; idle runs anything runOnUiThread posted.
        js.processHTML("other")
        idle()
        assertEquals(View.VISIBLE, b.llNetError.visibility)
        js.processHTML("7801")
        idle()
        assertEquals(View.GONE, b.llNetError.visibility)
        assertEquals(View.VISIBLE, b.webContent.visibility)
    }

    // Progress and loading overlay

    @Test
    fun progressShowsAndHidesTheBarAndOverlay() {
        // loadingText is copied into the overlay's label at start.
        ConfigUtil.loadingText = "불러오는 중"
        val activity = startMain().get()
        val b = activity.binding
        assertEquals("불러오는 중", b.tvTips.text.toString())

        val chrome = activity.web.webChromeClient
        // At 50 the bar shows that value and the overlay stays up; at 100 both are hidden.
        chrome.onProgressChanged(b.webContent, 50)
        assertEquals(50, b.progressBar.progress)
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        assertEquals(View.VISIBLE, b.rlvLoading.visibility)
        chrome.onProgressChanged(b.webContent, 100)
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals(View.GONE, b.rlvLoading.visibility)
    }

    // JS dialogs

    @Test
    fun jsAlertAndConfirmAnswerThePage() {
        val activity = startMain().get()
        val chrome = activity.web.webChromeClient
        val web = activity.binding.webContent
        val answers = mutableListOf<Boolean>()
        // Each JsResult adds its result to answers when its receiver is called.
        fun result() = JsResult { answers.add(it.result) }

        // true means the app shows its own dialog instead of the WebView's; pressing OK confirms
        // the result.
        assertTrue(chrome.onJsAlert(web, "", "안녕", result()))
        assertEquals("안녕", latestDialog()!!.message())
        latestDialog()!!.click()
        assertTrue(chrome.onJsConfirm(web, "", "계속?", result()))
        latestDialog()!!.click()
        assertEquals(listOf(true, true), answers)

        // A refused confirm is cancelled: the shadow records the cancel and answers stays at two.
        val refused = result()
        chrome.onJsConfirm(web, "", "계속?", refused)
        latestDialog()!!.click(BUTTON_NEGATIVE)
        assertTrue(shadowOf(refused).wasCancelled())
        assertEquals(2, answers.size)
    }

    // Text selection block

    @Test
    fun blockedSelectionRunsEachScriptOnPageStart() {
        // Two scripts, separated by ';'.
        ConfigUtil.selectTextJs = "a();b()"
        val activity = startMain().get()
        val client = activity.web.webViewClient
        // With selection allowed, page start injects nothing and the home URL is still the last
        // load.
        client.onPageStarted(activity.binding.webContent, activity.home(), null)
        assertEquals(activity.home(), activity.web.lastLoadedUrl)

        ConfigUtil.selectTextEnable = false
        // With selection blocked, each script is loaded as javascript:void(...), so the last load
        // is the second script.
        client.onPageStarted(activity.binding.webContent, activity.home(), null)
        assertEquals("javascript:void(b());", activity.web.lastLoadedUrl)
    }

    // Bottom tab

    @Test
    fun bottomTabFollowsItsSetting() {
        // The tab's visibility follows bottomTabEnable when the screen starts.
        assertEquals(View.VISIBLE, startMain().get().binding.inBottom.root.visibility)
        ConfigUtil.bottomTabEnable = false
        assertEquals(View.GONE, startMain().get().binding.inBottom.root.visibility)
    }

    @Test
    fun bottomTabNavigatesOnlyWhereThePageCan() {
        val activity = startMain().get()
        val tab = activity.binding.inBottom
        // With no history, the back and forward taps call nothing.
        tab.ivBefore.tap()
        tab.ivGo.tap()
        assertEquals(0, activity.web.goBackInvocations)
        assertEquals(0, activity.web.goForwardInvocations)

        // After two entries back is possible, and after going back so is forward.
        activity.web.pushEntryToHistory("http://localhost:8080/1")
        activity.web.pushEntryToHistory("http://localhost:8080/2")
        tab.ivBefore.tap()
        assertEquals(1, activity.web.goBackInvocations)
        tab.ivGo.tap()
        assertEquals(1, activity.web.goForwardInvocations)

        activity.binding.webContent.loadUrl("http://localhost:8080/3")
        // ivIndex returns to the home URL from another page, and ivRetry reloads.
        tab.ivIndex.tap()
        assertEquals(activity.home(), activity.web.lastLoadedUrl)
        tab.ivRetry.tap()
        assertEquals(1, activity.web.reloadInvocations)

        // ivMore toggles the menu: the first tap shows it, the second hides it.
        tab.ivMore.tap()
        assertEquals(View.VISIBLE, activity.binding.inMore.root.visibility)
        tab.ivMore.tap()
        assertEquals(View.GONE, activity.binding.inMore.root.visibility)
    }

    @Test
    fun dayTintColoursTheIconsAndGreysWhatCannotBeUsed() {
        // Worked case: rgba(255, 0, 0, 1) gives Color.RED with SRC_IN on usable icons, while back,
        // with no history, gets grey 191, 191, 191.
        ConfigUtil.tinColor = "rgba(255, 0, 0, 1)"
        val tab = startMain().get().binding.inBottom
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), tab.ivIndex.colorFilter)
        assertEquals(PorterDuffColorFilter(Color.argb(255, 191, 191, 191), PorterDuff.Mode.SRC_IN), tab.ivBefore.colorFilter)

        // A value with only two numbers leaves the icons without any filter.
        ConfigUtil.tinColor = "rgba(255, 0)"
        assertNull(startMain().get().binding.inBottom.ivIndex.colorFilter)
    }

    @Test
    @Config(qualifiers = "night")
    fun nightScreenUsesTheDarkTint() {
        // Under the night qualifier tinColorDark is used: blue, not red.
        ConfigUtil.tinColor = "rgba(255, 0, 0, 1)"
        ConfigUtil.tinColorDark = "rgba(0, 0, 255, 1)"
        val tab = startMain().get().binding.inBottom
        assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), tab.ivIndex.colorFilter)
    }

    // More menu

    @Test
    fun moreMenuClearsTheCacheAndOpensSettings() {
        val activity = startMain().get()
        val more = activity.binding.inMore
        // The menu is shown by hand so the taps can be seen to hide it.
        more.root.visibility = View.VISIBLE
        // Remove clears the cache, shows a toast and hides the menu.
        more.ivRemove.tap()
        assertEquals("성공적으로 삭제됨", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, more.root.visibility)

        more.root.visibility = View.VISIBLE
        // Settings hides the menu and starts ConfigActivity.
        more.ivSetting.tap()
        assertEquals(View.GONE, more.root.visibility)
        assertEquals(ConfigActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // Back key

    @Test
    fun backKeyGoesBackInThePageOrAsksToQuit() {
        val activity = startMain().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // Two entries: the first back press goes back in the page and onKeyDown returns false. The
        // second press has no page behind it and shows the quit dialog.
        activity.web.pushEntryToHistory("http://localhost:8080/1")
        activity.web.pushEntryToHistory("http://localhost:8080/2")
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, activity.web.goBackInvocations)

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("종료하시겠습니까?", latestDialog()!!.message())
    }
}
