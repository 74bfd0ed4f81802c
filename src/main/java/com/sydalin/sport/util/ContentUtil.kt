/*
 * Gives the install a lasting random id, read through a getter that consults SharedPreferences on
 * every access.
 */
package com.sydalin.sport.util

import android.content.Context
import com.sydalin.sport.BaseApplication

object ContentUtil {
    /**
     * This install's id: made once, kept in SharedPreferences, and the same at every later start.
     */
    val UUID: String
        get() {
            // Requires BaseApplication.application to be set; the !! throws otherwise.
            val sp = BaseApplication.application!!.getSharedPreferences("setting_zone_sport", Context.MODE_PRIVATE)
            var uuid = sp.getString("uuid_zone_sport", null)
            // Null and empty both count as absent, so an empty stored value is replaced. apply
            // writes in the background, but the new value is returned at once.
            if (uuid.isNullOrEmpty()) {
                uuid = java.util.UUID.randomUUID().toString()
                sp.edit().putString("uuid_zone_sport", uuid).apply()
            }
            return uuid
        }
}
