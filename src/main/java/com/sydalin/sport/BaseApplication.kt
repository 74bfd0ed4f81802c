/*
 * Holds process-wide static references to the application and main activity, and sets the upload
 * info's startId once at process start.
 */
package com.sydalin.sport

import android.app.Application
import com.sydalin.sport.activity.MainActivity
import com.sydalin.sport.util.RandomUtil
import com.sydalin.sport.util.UploadUtil

class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        UploadUtil.getUploadInfo().startId = RandomUtil.getPassWordOne(32)
    }

    companion object {
        /**
         * Starts null; ConfigActivity checks it before use.
         */
        var mainActivity: MainActivity? = null
        var application: Application? = null
    }
}
