/*
 * Sets the startup order for screens: the theme, then the platform onCreate, the layout, initView
 * and initData.
 */
package com.wx.calendar.belvobex.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ThemeHelper

abstract class BaseWTActivity : FragmentActivity() {
    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick it up.
        setTheme(ThemeHelper.theme)
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }
}
