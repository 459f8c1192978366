/*
 * The start screen. It holds a container that shows the health or the mortgage fragment, and
 * buttons that open search, star sign selection, about, feedback and today's hourly 宜忌 screens.
 * Fragments are swapped in place, while the other screens start as activities. For the hourly
 * screen, the data is built here from the lunar calendar and handed over as a list of
 * TimeParameterBean.
 */
package com.wx.calendar.belvobex.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.nlf.calendar.Lunar
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.bean.TimeParameterBean
import com.wx.calendar.belvobex.ui.base.BaseVMWTActivity
import com.wx.calendar.belvobex.ui.health.CalHealthFragment
import com.wx.calendar.belvobex.ui.home.HourYJDetailWTActivity
import com.wx.calendar.belvobex.ui.home.SearchWTActivity
import com.wx.calendar.belvobex.ui.home.StarSelectWTActivity
import com.wx.calendar.belvobex.ui.mine.AboutUsWTActivity
import com.wx.calendar.belvobex.ui.mine.FeedbackWTActivity
import com.wx.calendar.belvobex.ui.mortgage.MortgageZXFragment
import com.wx.calendar.belvobex.vm.WTMainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Date

/**
 * The launcher: the health or mortgage calculator, and a button for each other screen.
 */
class MainWTActivity : BaseVMWTActivity<WTMainViewModel>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_main_wt
    }

    override fun initVM(): WTMainViewModel {
        // Resolved through Koin, so its MainRepository comes from the modules that WTMyApplication
        // started.
        return getViewModel<WTMainViewModel>()
    }

    /**
     * Nothing is observed here; the method exists because BaseVMWTActivity declares it abstract.
     */
    override fun startObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.bt_health).setOnClickListener { show(CalHealthFragment()) }
        findViewById<View>(R.id.bt_mortgage).setOnClickListener { show(MortgageZXFragment()) }
        findViewById<View>(R.id.bt_search).setOnClickListener { startActivity(Intent(this, SearchWTActivity::class.java)) }
        findViewById<View>(R.id.bt_star).setOnClickListener { startActivity(Intent(this, StarSelectWTActivity::class.java)) }
        findViewById<View>(R.id.bt_about).setOnClickListener { startActivity(Intent(this, AboutUsWTActivity::class.java)) }
        findViewById<View>(R.id.bt_feedback).setOnClickListener { startActivity(Intent(this, FeedbackWTActivity::class.java)) }
        findViewById<View>(R.id.bt_hour).setOnClickListener {
            // today's twelve two-hour periods, 子 to 亥
            val hours = Lunar.fromDate(Date()).times.take(12).map {
                // Each period's span reads minHm-maxHm, its name is the earthly branch plus 时, and
                // its 宜 and 忌 lists are joined with spaces.
                TimeParameterBean("${it.minHm}-${it.maxHm}", it.zhi + "时", it.yi.joinToString(" "), it.ji.joinToString(" "))
            }
            HourYJDetailWTActivity.actionStart(this, ArrayList(hours))
        }
    }

    override fun initData() {
        // initData runs on every onCreate, including after recreation, so the health fragment
        // replaces any fragment that was restored.
        show(CalHealthFragment())
    }

    private fun show(fragment: Fragment) {
        // replace removes whatever fragment fl_main held, so only one calculator shows at a time;
        // commit applies the change asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.fl_main, fragment).commit()
    }
}
