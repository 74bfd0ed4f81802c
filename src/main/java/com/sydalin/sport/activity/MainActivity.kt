/*
 * Hosts a single full-screen WebView that shows a configured remote site, framed by native
 * consent, update and notification prompts and an optional bottom navigation bar. Startup runs in
 * a fixed chain: a privacy-consent dialog on first launch, then a forced-update check, then a
 * notification-permission request. The view, listener and WebView setup is skipped entirely when a
 * forced update is configured. During browsing, the WebView callbacks re-run the text-selection
 * scripts and call checkTheBtn, which refreshes the cached back/forward state and re-tints the bar
 * icons. Errors on the main page swap the WebView for an error panel that the retry buttons
 * recover from.
 */
package com.sydalin.sport.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.sydalin.sport.BaseApplication
import com.sydalin.sport.BuildConfig
import com.sydalin.sport.R
import com.sydalin.sport.databinding.ActivityMainBinding
import com.sydalin.sport.util.ConfigUtil
import com.sydalin.sport.util.ContentUtil
import com.sydalin.sport.util.JSInterFace
import com.sydalin.sport.util.ToastUtil

/**
 * Every behaviour flag, colour and URL is read from ConfigUtil at the moment it is used, so values
 * that ConfigUtil changes later take effect on the next call rather than being captured here.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Cached results of canGoBack/canGoForward, written only by checkTheBtn. dealColor reads them
     * to grey out an icon, and the touch listeners read them to decide whether to dim a button on
     * press.
     */
    var isCanBack: Boolean = false
    var isCanForward: Boolean = false


    /**
     * Set when the user declines the notification prompt; it hides the notification hint for the
     * rest of this activity instance. It is not persisted, so a new instance starts with it false
     * again.
     */
    private var refuse: Boolean = false


    /**
     * Read once from ContentUtil when the activity is constructed, then appended as query
     * parameters to the home URL and to intercepted links.
     */
    var uuid: String = ContentUtil.UUID
    /**
     * Joins uuid, the build's APPID and a trailing 2 with underscores. For example, uuid "U1" with
     * APPID "7" gives "U1_7_2".
     */
    var uuidApp: String = "${uuid}_${BuildConfig.APPID}_2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Publishes this instance through BaseApplication so other code can reach the running
        // activity.
        BaseApplication.mainActivity = this

        // Starts the dialog chain checkAccept -> checkUpdate -> checkPer. The dialogs are
        // asynchronous, so the init calls below run immediately without waiting for the user to
        // answer.
        checkAccept()

        // Under a forced update the update dialog finishes the activity, so the WebView is never
        // configured or loaded.
        if (!ConfigUtil.updateForceEnabled) {
            initView()
            initListener()
            initWebkit()
        }

    }

    /**
     * The hint is shown only when the caller reports a missing permission and the user has not
     * declined in this instance.
     */
    private fun checkNotifyIcon(v: Boolean) {
        binding.tipsLight.visibility = if (v && !refuse) View.VISIBLE else View.GONE
    }

    /**
     * Accepting opens the system notification settings for this package so the user can enable
     * notifications there. Declining sets refuse and hides the hint immediately.
     */
    private fun showNotifyDialog() {
        AlertDialog.Builder(this@MainActivity)
            .setMessage("이벤트 홍보와 관련한 서비스 푸시 알림 \n수신에 동의 하시겠습니까?")
            .setTitle("알림")
            .setPositiveButton("동의") { d, i ->
                refuse = false

                d?.dismiss()

                //去开启通知
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this@MainActivity.packageName)
                this@MainActivity.startActivity(intent);
            }.setNegativeButton("동의안함") { dialog, which ->
                refuse = true
                checkNotifyIcon(false)

                dialog?.dismiss()
            }.show()
    }

    /**
     * Notification permission only exists as a runtime permission from API 33 (TIRAMISU). On older
     * versions the hint is always hidden. When needReq is false, only the hint is updated and no
     * system prompt is shown.
     */
    private fun checkPer(needReq: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (this.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                if (needReq) {
                    // Request code 1 is not handled anywhere in this class. The hint is refreshed
                    // instead by the onResume call after the system dialog closes.
                    this.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
                    )
                }
                checkNotifyIcon(true)
            } else {
                checkNotifyIcon(false)
            }
        } else {
            checkNotifyIcon(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-evaluates the hint each time the user returns, for example after changing the
        // permission in the settings screen opened by showNotifyDialog. It never prompts from
        // here.
        checkPer(false)
    }

    /**
     * With a forced update, the dialog cannot be cancelled. Confirming opens updateVersionUrl in
     * an external viewer, requests notification permission and then finishes this activity.
     * Otherwise it goes straight to the permission check.
     */
    private fun checkUpdate() {
        if (ConfigUtil.updateForceEnabled) {
            AlertDialog.Builder(this)
                .setMessage(ConfigUtil.updateMessage)
                .setTitle("업데이트 알림")
                .setPositiveButton("확인") { dialog, which ->
                    val uri = Uri.parse(ConfigUtil.updateVersionUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                    dialog?.dismiss()

                    checkPer(true)

                    finish()
                }
                .setCancelable(false)
                .show()
        } else {
            checkPer(true)
        }
    }

    /**
     * The stored int records the consent answer: 0 (the default when the key is absent) means
     * never asked, 1 means accepted and 2 means refused. Any non-zero value skips the dialog on
     * later launches.
     */
    private fun checkAccept() {
        val sp = this.getSharedPreferences("setting_zone_sport", Context.MODE_PRIVATE)
        val s = sp.getInt("notify_zone_sport_adv_id", 0)

        if (s == 0) {
            // The dialog cannot be dismissed without choosing, and both buttons continue to
            // checkUpdate, so the startup chain proceeds whatever the answer.
            AlertDialog.Builder(this).setTitle("개인정보의 수집 및 이용에 대한 동의")
                .setMessage(Html.fromHtml(getString(R.string.content)))
                .setPositiveButton("동의") { dialog, which ->
                    sp.edit().putInt("notify_zone_sport_adv_id", 1).apply()
                    dialog?.dismiss()

                    checkUpdate()
                }.setNegativeButton("거부") { dialog, which ->
                    sp.edit().putInt("notify_zone_sport_adv_id", 2).apply()
                    dialog?.dismiss()

                    checkUpdate()
                }.setCancelable(false).show()
        } else {
            checkUpdate()
        }
    }

    /**
     * Applies the configured loading text, shows or hides the bottom bar, and tints its icons for
     * the current day/night mode. An UNDEFINED night mode leaves the layout's default colours
     * untouched.
     */
    private fun initView() {
        // The loading text is replaced only when loading is enabled and the configured text is
        // non-empty; otherwise the layout text stays.
        if (ConfigUtil.loadingEnabled && ConfigUtil.loadingText.length > 0) {
            binding.tvTips.text = ConfigUtil.loadingText
        }

        if (ConfigUtil.bottomTabEnable) {
            binding.inBottom.root.visibility = View.VISIBLE
        } else {
            binding.inBottom.root.visibility = View.GONE
        }

        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                dealColor(ConfigUtil.tinColorDark, true)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                dealColor(ConfigUtil.tinColor, false)
            }

            Configuration.UI_MODE_NIGHT_UNDEFINED -> {

            }
        }
    }

    /**
     * Expects s in the form "rgba(r, g, b, a)", with r, g, b as integers and a as a 0..1 fraction.
     * Any parse failure or missing component throws, and the catch leaves the icons as they were.
     * The bar background and divider colours are fixed per mode, and only the icons use s.
     */
    private fun dealColor(s: String, isNight: Boolean) {

        //判断是否有颜色显示
        if (s.isEmpty()) {
            return
        }

        try {
            if (isNight) {
                binding.inBottom.bottomBg.setBackgroundColor(Color.parseColor("#000000"))
                binding.inBottom.line.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.inBottom.bottomBg.setBackgroundColor(Color.parseColor("#F8F8FF"))
                binding.inBottom.line.setBackgroundColor(Color.parseColor("#000000"))
            }

            // Strips the wrapper and spaces, then splits on commas. "rgba(255, 0, 0, 0.5)" becomes
            // ["255","0","0","0.5"].
            val args = s.replace("rgba(", "").replace(")", "").replace(" ", "").split(",")
            // Scales the fraction to a byte: 0.5 * 255 = 127.5, truncated to 127.
            val alpha = (args[3].toFloat() * 255).toInt()
            val b = args[2].toInt()
            val g = args[1].toInt()
            val r = args[0].toInt()

            // Back and forward use the configured colour only when that navigation is possible;
            // otherwise they get a fixed grey (191,191,191), so their colour shows whether they
            // are usable.
            if (isCanBack) {
                binding.inBottom.ivBefore.colorFilter = PorterDuffColorFilter(
                    Color.argb(alpha, r, g, b), PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.inBottom.ivBefore.colorFilter = PorterDuffColorFilter(
                    Color.argb(255, 191, 191, 191), PorterDuff.Mode.SRC_IN
                )
            }

            if (isCanForward) {
                binding.inBottom.ivGo.colorFilter = PorterDuffColorFilter(
                    Color.argb(alpha, r, g, b), PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.inBottom.ivGo.colorFilter = PorterDuffColorFilter(
                    Color.argb(255, 191, 191, 191), PorterDuff.Mode.SRC_IN
                )
            }

            binding.inBottom.ivIndex.colorFilter = PorterDuffColorFilter(
                Color.argb(alpha, r, g, b), PorterDuff.Mode.SRC_IN
            )

            binding.inBottom.ivMore.colorFilter = PorterDuffColorFilter(
                Color.argb(alpha, r, g, b), PorterDuff.Mode.SRC_IN
            )

            binding.inBottom.ivRetry.colorFilter = PorterDuffColorFilter(
                Color.argb(alpha, r, g, b), PorterDuff.Mode.SRC_IN
            )
        } catch (e: Exception) {

        }
    }


    //按返回键操作并不是直接退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key walks the web history first. Only at the start of history does it ask to
        // quit, and confirming ends the whole process with System.exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (binding.webContent.canGoBack()) {
                webViewBack()
            } else {
                // 菜单退出
                AlertDialog.Builder(this).setNegativeButton("취소") { dialog, which -> dialog?.dismiss() }
                    .setMessage("종료하시겠습니까?").setCancelable(false)
                    .setPositiveButton("확인") { dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()
                        System.exit(0)
                    }.create().show()
            }

            // The back key is never passed to super here, so the default back handling does not
            // finish the activity.
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 文字屏蔽的方法
     */

    fun setTextDisable() {
        // When text selection is disabled, each ";"-separated piece of selectTextJs is run in the
        // page as a javascript: URL wrapped in void(...), so its value does not replace the page.
        // It is called from the page-start, progress, finish and link callbacks so the scripts are
        // applied again as content changes.
        if (!ConfigUtil.selectTextEnable) {
            //需要屏蔽掉
            val args = ConfigUtil.selectTextJs.split(";")
            if (args.isNotEmpty()) {
                args.forEach {
                    binding.webContent.loadUrl("javascript:void($it);")
                }
            }
        }
    }

    /**
     * Configures the WebView, installs the navigation and JS-dialog callbacks, exposes JSInterFace
     * to page scripts, then loads the home page.
     */
    fun initWebkit() {
        val ws = binding.webContent.settings
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // A fixed 100% text zoom keeps the page from following the system font-size setting.
        ws.setTextZoom(100);
        ws.setSupportZoom(false);
        ws.domStorageEnabled = true
        ws.defaultTextEncodingName = "utf-8";//设置文本编码
        ws.setBuiltInZoomControls(false);//设置不显示缩放图标
        // 支援自与动播放
        ws.setMediaPlaybackRequiresUserGesture(false)
        // 支援JS
        ws.javaScriptEnabled = true
        // JavaScript is needed both for the page itself and for the javascript: URLs and bridge
        // calls this class issues.
        ws.javaScriptCanOpenWindowsAutomatically = true


        val wvClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request-based overload fires for subresources too. Only a main-frame
                    // failure with a known error code switches to the error panel. History is
                    // cleared so back navigation cannot return to the failed page.
                    if (request?.isForMainFrame == true && error?.errorCode != WebViewClient.ERROR_UNKNOWN) {
                        binding.llNetError.visibility = View.VISIBLE
                        binding.webContent.visibility = View.GONE
                        binding.webContent.clearHistory()

                        checkTheBtn()
                    }
                }
            }

            // The older signature reports only main-page errors, so any known error code switches
            // to the error panel here.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (errorCode != WebViewClient.ERROR_UNKNOWN) {
                    binding.llNetError.visibility = View.VISIBLE
                    binding.webContent.visibility = View.GONE
                    binding.webContent.clearHistory()

                    checkTheBtn()
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            // Refreshes selection scripts and button state, then decides who performs the
            // navigation. Returning true means this code has already loaded the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {

                setTextDisable()

                checkTheBtn()

                // In non-typeR mode, any URL containing "http" is reloaded with uuid and uuid_app
                // attached, unless "uuid" already appears anywhere in it. URLs without "http" get
                // false and are left to the WebView.
                if (!ConfigUtil.typeR) {
                    if (request.url.toString().contains("http")) {
                        if (request.url.toString().contains("?")) {
                            if (!request.url.toString().contains("uuid")) {
                                view?.loadUrl("${request.url}&uuid=${uuid}&uuid_app=$uuidApp")
                            } else {
                                view?.loadUrl(request.url.toString())
                            }
                        } else {
                            view?.loadUrl("${request.url}?uuid=${uuid}&uuid_app=$uuidApp")
                        }
                    }
                } else {
                    // In typeR mode, every URL, with or without "http", is loaded unchanged in
                    // this WebView.
                    view?.loadUrl(request.url.toString())
                }

                return ConfigUtil.typeR || request.url.toString().contains("http")
            }

            // Besides re-running the selection scripts, it calls the "android" bridge
            // (JSInterFace) with a fixed argument whenever the error panel is showing.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setTextDisable()

                if (binding.llNetError.visibility == View.VISIBLE) {
                    view!!.loadUrl("javascript:android.processHTML('7801');")
                }

            }

            // Button state is refreshed at the start of each page so the icon tints follow the new
            // history.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                setTextDisable()

                checkTheBtn()
            }
        }

        // The JS alert and confirm dialogs are rebuilt as native dialogs that cannot be cancelled,
        // so the page's script waits until the user picks a button.
        val wvChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                AlertDialog.Builder(this@MainActivity).setMessage(message).setPositiveButton("확인") { dialog, which ->
                    result?.confirm()
                }.setCancelable(false).create().show()

                // Returning true tells the WebView this code owns the dialog and will resolve the
                // JsResult.
                return true
            }

            // The bar mirrors progress 0..100. Any value below 100 shows the loading overlay and
            // progress bar (when enabled), and reaching 100 hides them again.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                setTextDisable()

                if (ConfigUtil.processBarEnable) {
                    binding.progressBar.progress = newProgress
                }

                if (newProgress == 100) {
                    if (ConfigUtil.loadingEnabled) {
                        binding.rlvLoading.visibility = View.GONE
                    }

                    if (ConfigUtil.processBarEnable) {
                        binding.progressBar.visibility = View.GONE
                    }
                } else {
                    if (ConfigUtil.loadingEnabled) {
                        binding.rlvLoading.visibility = View.VISIBLE
                    }

                    if (ConfigUtil.processBarEnable) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }


            }

            // Cancel resolves the JsResult as cancel, so window.confirm returns false in the page.
            // OK resolves it as confirm, which returns true.
            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                AlertDialog.Builder(this@MainActivity)
                    .setNegativeButton("취소") { dialog, which -> result?.cancel() }
                    .setMessage(message).setCancelable(false).setPositiveButton("확인") { dialog, which ->
                        result?.confirm()
                    }.create().show()
                return true
            }
        }

        binding.webContent.webChromeClient = wvChromeClient
        binding.webContent.webViewClient = wvClient
        // Registers the bridge object under the name "android", the same name the onPageFinished
        // script calls.
        binding.webContent.addJavascriptInterface(JSInterFace(this), "android")
        binding.webContent.isVerticalScrollBarEnabled = ConfigUtil.verticalScrollEnable

        // Only the typeR URL is loaded without identifiers. The other home URL always gets the
        // uuid query appended.
        if (ConfigUtil.typeR) {
            binding.webContent.loadUrl(ConfigUtil.urlR)
        } else {
            binding.webContent.loadUrl("${ConfigUtil.urlB}?uuid=${uuid}&uuid_app=$uuidApp")
        }
    }

    /**
     * Every bar and menu button follows the same touch pattern: dim to 0.2 alpha on press, restore
     * on release, then act. Back and forward dim only when that navigation is possible. Each
     * listener returns true, consuming the gesture.
     */
    fun initListener() {
        binding.inBottom.ivGo.setOnTouchListener { v, event ->
            binding.inBottom.ivGo.performClick()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isCanForward) {
                        binding.inBottom.ivGo.alpha = 0.2f
                    }
                }
                MotionEvent.ACTION_UP -> {
                    binding.inBottom.ivGo.alpha = 1f

                    webViewForward()
                }
            }

            true
        }

        binding.inBottom.ivBefore.setOnTouchListener { v, event ->
            binding.inBottom.ivBefore.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isCanBack) {
                        binding.inBottom.ivBefore.alpha = 0.2f
                    }
                }
                MotionEvent.ACTION_UP -> {
                    binding.inBottom.ivBefore.alpha = 1f
                    webViewBack()
                }
            }

            true
        }

        // An empty handler that makes the loading overlay clickable, which keeps its taps from
        // reaching the views beneath it.
        binding.rlvLoading.setOnClickListener {

        }

        binding.inBottom.ivIndex.setOnTouchListener { v, event ->
            binding.inBottom.ivIndex.performClick()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.inBottom.ivIndex.alpha = 0.2f
                }
                MotionEvent.ACTION_UP -> {
                    binding.inBottom.ivIndex.alpha = 1f
                    webViewIndex()
                }
            }

            true
        }

        binding.inMore.ivRemove.setOnTouchListener { v, event ->
            binding.inMore.ivRemove.performClick()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.inMore.ivRemove.alpha = 0.2f
                }
                MotionEvent.ACTION_UP -> {
                    binding.inMore.ivRemove.alpha = 1f
                    clearMyCache()
                }
            }

            true
        }

        binding.inMore.ivSetting.setOnTouchListener { v, event ->
            binding.inMore.ivSetting.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.inMore.ivSetting.alpha = 0.2f
                }
                MotionEvent.ACTION_UP -> {
                    binding.inMore.ivSetting.alpha = 1f
                    gotoSetting()
                }
            }

            true
        }

        binding.inBottom.ivRetry.setOnTouchListener { v, event ->
            binding.inBottom.ivRetry.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.inBottom.ivRetry.alpha = 0.2f
                }
                MotionEvent.ACTION_UP -> {
                    binding.inBottom.ivRetry.alpha = 1f
                    webViewRefresh()
                }
            }

            true
        }

        binding.inBottom.ivMore.setOnTouchListener { v, event ->
            binding.inBottom.ivMore.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.inBottom.ivMore.alpha = 0.2f
                }
                MotionEvent.ACTION_UP -> {
                    binding.inBottom.ivMore.alpha = 1f

                    // The "more" button toggles the menu panel, which holds the clear-cache and
                    // settings actions.
                    if (binding.inMore.root.visibility == View.VISIBLE) {
                        binding.inMore.root.visibility = View.GONE
                    } else {
                        binding.inMore.root.visibility = View.VISIBLE
                    }
                }
            }

            true
        }

        binding.btnRetry.setOnClickListener {
            webViewRefresh()
        }

        binding.tipsLight.setOnClickListener {
            showNotifyDialog()
        }
    }

    /**
     * checkTheBtn runs first so isCanBack is current, and again after goBack so the icon tints
     * reflect the new history position.
     */
    private fun webViewBack() {
        checkTheBtn()
        if (isCanBack) {
            //可以点击
            binding.webContent.goBack()

            checkTheBtn()
        }
    }

    /**
     * The menu panel is hidden before opening the settings screen so it is not still open when the
     * user returns.
     */
    private fun gotoSetting() {
        binding.inMore.root.visibility = View.GONE

        startActivity(Intent(this@MainActivity, ConfigActivity::class.java))
    }

    /**
     * Reloads the home URL in the same form as the initial load in initWebkit, adding a new
     * history entry rather than clearing history.
     */
    private fun webViewIndex() {
        checkTheBtn()
        if (ConfigUtil.typeR) {
            binding.webContent.loadUrl(ConfigUtil.urlR)
        } else {
            binding.webContent.loadUrl("${ConfigUtil.urlB}?uuid=${uuid}&uuid_app=$uuidApp")
        }
        checkTheBtn()
    }

    private fun webViewForward() {

        checkTheBtn()
        if (isCanForward) {
            binding.webContent.goForward()
            checkTheBtn()
        }
    }

    /**
     * When the error panel is showing, history has been cleared by the error callback, so retry
     * loads the home page instead of reloading.
     */
    private fun webViewRefresh() {
        checkTheBtn()

        if (binding.llNetError.visibility == View.VISIBLE) {
            webViewIndex()
        } else {
            binding.webContent.reload()
        }

        checkTheBtn()
    }

    /**
     * Deletes the two named WebView database files and clears the WebView cache including disk
     * files. The toast and panel hiding are in finally, so they run even if one of these steps
     * throws.
     */
    private fun clearMyCache() {
        try {
            deleteDatabase("webviewCache.db")
            deleteDatabase("webview.db")
            binding.webContent.clearCache(true)
        } catch (e: Exception) {

        } finally {
            ToastUtil.show("성공적으로 삭제됨")
            binding.inMore.root.visibility = View.GONE
        }
    }

    /**
     * The single point where the back/forward flags are refreshed from the WebView. After
     * refreshing them it re-tints the bar so the enabled and grey icons match the flags.
     */
    fun checkTheBtn() {
        this.isCanBack = binding.webContent.canGoBack()
        this.isCanForward = binding.webContent.canGoForward()


        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                dealColor(ConfigUtil.tinColorDark, true)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                dealColor(ConfigUtil.tinColor, false)
            }

            Configuration.UI_MODE_NIGHT_UNDEFINED -> {

            }
        }
    }
}
