// Stand-in for Tencent's MMKV, whose native library does not load on the JVM: the same calls,
// with the values stored in the app's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {
    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV(context!!.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }

    fun encode(key: String, value: Int): Boolean = preferences.edit().putInt(key, value).commit()

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)
}
