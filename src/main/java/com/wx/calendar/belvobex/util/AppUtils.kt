/*
 * Reads the app's version name from the package manager; a null name becomes an empty string.
 */
package com.wx.calendar.belvobex.util

import com.wx.calendar.belvobex.app.WTMyApplication

object AppUtils {
    /** The installed app's versionName. */
    fun getAppVersionName(): String {
        val app = WTMyApplication.instance
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
