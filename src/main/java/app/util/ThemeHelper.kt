/*
 * Reads the saved theme style from default MMKV on each access, defaulting to AppTheme.
 */
package app.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object ThemeHelper {
    val theme: Int
        get() = MMKV.defaultMMKV().getInt(
            "theme",
            app.belvobex.R.style.AppTheme
        )

    private val gson by lazy { Gson() }
}
