/*
 * Derives a device id by hashing the Android id, brand and model into a name-based UUID.
 */
package com.wx.calendar.belvobex.util

import android.os.Build
import android.provider.Settings
import com.wx.calendar.belvobex.app.WTMyApplication
import java.util.UUID

object DeviceUtils {
    /** An id that stays the same for this device: made from its Android id and model. */
    fun getUniqueDeviceId(): String {
        val androidId = Settings.Secure.getString(WTMyApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)
        // The same three values always give the same id. A null Android id enters the string as
        // the text null.
        return UUID.nameUUIDFromBytes("$androidId${Build.BRAND}${Build.MODEL}".toByteArray()).toString()
    }
}
