/*
 * Keeps one mutable UploadInfo per process; its startId stays empty until something sets it.
 */
package com.sydalin.sport.util

class UploadInfo {
    var startId: String = ""
}

object UploadUtil {
    private val uploadInfo = UploadInfo()

    /**
     * The process's single UploadInfo.
     */
    fun getUploadInfo(): UploadInfo {
        return uploadInfo
    }
}
