package app.util

import OooO0o0.OooOo0O.o0OOO0o
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object ThemeHelper {
    /**
     * Read on every access; falls back to AppTheme while no "theme" key is stored.
     */
    val theme: Int
        get() = MMKV.defaultMMKV().getInt(
            "theme",
            app.belvobex.R.style.AppTheme
        )

    private val gson = o0OOO0o.o0OoOo0 { Gson() }
}
