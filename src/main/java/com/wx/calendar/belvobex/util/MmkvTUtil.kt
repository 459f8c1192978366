/*
 * Stores and reads integers in MMKV's default instance; a missing key reads as defValue, which is
 * 0 unless given.
 */
package com.wx.calendar.belvobex.util

import com.tencent.mmkv.MMKV

object MmkvTUtil {
    fun set(key: String, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getInt(key: String, defValue: Int = 0) = MMKV.defaultMMKV().getInt(key, defValue)
}
