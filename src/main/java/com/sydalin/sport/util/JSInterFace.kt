/*
 * Object the page's JavaScript calls into. It changes MainActivity's views only through
 * runOnUiThread, because JavaScript-interface methods run on a WebView thread rather than the UI
 * thread.
 */
package com.sydalin.sport.util

import android.view.View
import android.webkit.JavascriptInterface
import com.sydalin.sport.activity.MainActivity

/**
 * Registered as "android" in MainActivity's WebView.
 */
class JSInterFace(private val activity: MainActivity) {

    /**
     * A page that finishes while the error screen is up calls this with '7801': the load went
     * through, so the error screen goes and the page shows again. Any other text changes nothing.
     */
    @JavascriptInterface
    fun processHTML(html: String) {
        if (html != "7801") {
            return
        }
        // Runs at once when already on the UI thread; otherwise the work is posted to it.
        activity.runOnUiThread {
            activity.binding.llNetError.visibility = View.GONE
            activity.binding.webContent.visibility = View.VISIBLE
        }
    }
}
