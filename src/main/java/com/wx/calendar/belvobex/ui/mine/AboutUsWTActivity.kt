/*
 * Shows an about screen: a top bar passed to StatusBarUtil, a fixed title, the app version from
 * AppUtils, and a back icon. The layout id, initData and initView are overrides of BaseWTActivity
 * hooks, and the views they look up must exist in that layout.
 */
package com.wx.calendar.belvobex.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.ui.base.BaseWTActivity
import com.wx.calendar.belvobex.util.AppUtils
import com.wx.calendar.belvobex.util.StatusBarUtil

class AboutUsWTActivity : BaseWTActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_about_us_wt
    }

    override fun initData() {
        StatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // Prefixes "V", so a version name of 1.2.0 shows as V1.2.0.
        findViewById<TextView>(R.id.tv_version).text = "V" + AppUtils.getAppVersionName()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // finish() closes only this screen and returns to the activity below it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
