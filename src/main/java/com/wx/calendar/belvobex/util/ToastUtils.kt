/*
 * Shows toasts through the application context, so callers need no Context of their own. showShort
 * accepts a null message; showLong does not.
 */
package com.wx.calendar.belvobex.util

import android.widget.Toast
import com.wx.calendar.belvobex.app.WTMyApplication

object ToastUtils {
    fun showShort(message: String?) {
        Toast.makeText(WTMyApplication.instance, message, Toast.LENGTH_SHORT).show()
    }

    fun showLong(message: String) {
        Toast.makeText(WTMyApplication.instance, message, Toast.LENGTH_LONG).show()
    }
}
