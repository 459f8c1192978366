/*
 * Helps screens that draw under the status bar: one method pads a view by the bar's height, the
 * other switches the light-bar flag.
 */
package com.wx.calendar.belvobex.util

import android.app.Activity
import android.view.View

object StatusBarUtil {
    /** Adds the status bar's height above the view's content, since the theme draws under the bar. */
    fun setPaddingSmart(activity: Activity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the dimen is missing, its id is 0 and the padding stays unchanged. Each call adds the
        // height again, so two calls pad twice.
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status-bar icons, for a light background. */
    fun darkMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Setting with or and clearing with and-inv changes only the light-status-bar bit and
        // keeps the other flags.
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
