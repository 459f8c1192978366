/*
 * Tests pieces shared across the app: the load-more footer its adapters show, the click throttle
 * in RxUtils, version comparison, calendar helpers, the network check and safeApiCall.
 * PagedAdapter is the smallest BaseQuickAdapter with load-more and is used to see which footer the
 * library picks up. The click throttle's time comes from rxClock, so the tests cross its windows
 * by advancing that clock rather than waiting.
 */
package com.wx.calendar.belvobex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import app.loadmore.view.DefaultLoadMoreViewHelper
import app.loadmore.view.LoadMoreStatus
import app.ui.provider.ItemViewProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.calendar.belvobex.bean.base.ResultData
import com.wx.calendar.belvobex.util.AppSizeUtils
import com.wx.calendar.belvobex.util.CalendarUtils
import com.wx.calendar.belvobex.util.RxUtils
import com.wx.calendar.belvobex.util.isInternetAvailable
import com.wx.calendar.belvobex.util.safeApiCall
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.IOException
import java.util.concurrent.TimeUnit

class SharedPartsTest : AppTest() {
    /**
     * Implementing LoadMoreModule is what gives a BaseQuickAdapter its loadMoreModule; without it
     * the library throws when that property is read.
     */
    class PagedAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_unit2), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.cb_select, item)
        }
    }

    private fun visible(vararg views: View) = views.map { it.visibility == View.VISIBLE }

    @Test
    fun defaultFooterShowsExactlyTheViewOfEachStatus() {
        val helper = DefaultLoadMoreViewHelper()
        val holder = BaseViewHolder(helper.createLoadMoreView(FrameLayout(launcher())))
        // This relies on the enum's declaration order matching the array below (complete, loading,
        // fail, end), so status i must show view i alone.
        LoadMoreStatus.values().forEachIndexed { index, status ->
            helper.updateLoadMoreStatus(holder, status)
            val views = arrayOf(helper.getLoadCompleteView(holder), helper.getLoadingView(holder), helper.getLoadFailView(holder), helper.getLoadEndView(holder))
            assertEquals(List(4) { it == index }, visible(*views))
        }
    }

    @Test
    fun adaptersShowTheApplicationsLoadMoreFooter() {
        val parent = FrameLayout(launcher())
        // The library's global default footer has been replaced by the app's own ItemViewProvider.
        assertTrue(LoadMoreModuleConfig.defLoadMoreView is ItemViewProvider)
        val adapter = PagedAdapter()
        // Setting a load-more listener is what turns load-more on, so the footer row exists.
        adapter.loadMoreModule.setOnLoadMoreListener { }
        adapter.setNewInstance(mutableListOf("一"))
        adapter.loadMoreModule.loadMoreEnd()
        val footer = adapter.createViewHolder(parent, BaseQuickAdapter.LOAD_MORE_VIEW)
        // One item plus the footer makes itemCount 2, so the footer sits at position 1.
        adapter.bindViewHolder(footer, adapter.itemCount - 1)
        val ids = listOf(R.id.loadmoreLoadingView, R.id.loadmoreFinishView, R.id.loadmoreFailView, R.id.loadmoreEndView)
        // After loadMoreEnd, only the end view shows.
        assertEquals(listOf(false, false, false, true), visible(*ids.map { footer.getView<View>(it) }.toTypedArray()))
    }

    @Test
    fun doubleClickDropsClicksInsideItsWindow() {
        val context = launcher()
        var clicks = 0
        val event = object : RxUtils.OnEvent {
            override fun onEventClick() {
                clicks++
            }
        }
        val button = View(context)
        RxUtils.doubleClick(button, event)
        button.performClick()
        // The second click falls inside the default window and is dropped.
        button.performClick()
        assertEquals(1, clicks)
        // Advancing rxClock one second ends the default window, so the next click counts.
        rxClock.advanceTimeBy(1, TimeUnit.SECONDS)
        button.performClick()
        assertEquals(2, clicks)

        val slow = View(context)
        // The third argument widens this view's window past the 2 seconds advanced below.
        RxUtils.doubleClick(slow, event, 3)
        slow.performClick()
        rxClock.advanceTimeBy(2, TimeUnit.SECONDS)
        slow.performClick()
        // clicks reaches 3 from the slow view's first click; its second click is dropped.
        assertEquals(3, clicks)
    }

    @Test
    fun versionsCompareSegmentBySegment() {
        // Segments compare as numbers, so 10 beats 2 even though "10" sorts before "2" as text.
        assertTrue(AppSizeUtils.isUpdata("1.2.9", "1.10.0"))
        assertFalse(AppSizeUtils.isUpdata("1.10.0", "1.2.9"))
        assertFalse(AppSizeUtils.isUpdata("1.2.9", "1.2.9"))
        // A missing trailing segment counts as lower, so 1.0.1 is newer than 1.0; equal versions
        // and a null current version both give false.
        assertTrue(AppSizeUtils.isUpdata("1.0", "1.0.1"))
        assertFalse(AppSizeUtils.isUpdata(null, "1.0.0"))
    }

    @Test
    fun calendarHelpersFollowTheGregorianWeekAndMonthRules() {
        // 1900 is a century year not divisible by 400, so February has 28 days; 2000 is divisible
        // by 400, so it has 29; month 13 gives 0 rather than an error.
        assertEquals(listOf(28, 29, 0), listOf(CalendarUtils.getLastDayOfMonth(1900, 2), CalendarUtils.getLastDayOfMonth(2000, 2), CalendarUtils.getLastDayOfMonth(2024, 13)))
        assertEquals("2024-03-05", CalendarUtils.getYMD(2024, 3, 5))
        // Days 1 to 7 of January fall in week 1, and day 8 opens week 2.
        assertEquals(1 to 2, CalendarUtils.getNumberWeek(2024, 1, 7) to CalendarUtils.getNumberWeek(2024, 1, 8))
        val week = CalendarUtils.getWeekDayList("2024-03-06", "yyyy-MM-dd").map { CalendarUtils.formatDate(it, "MM-dd") }
        // The list ends with the day before its first entry; the other six run in order through
        // the date's week.
        assertEquals(listOf("03-04", "03-05", "03-06", "03-07", "03-08", "03-09", "03-03"), week)
    }

    @Test
    fun networkChecksAndSafeCallsReportFailureAsValues() {
        val manager = launcher().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities with no transport count as no internet; adding Wi-Fi makes the check pass.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertFalse(isInternetAvailable())
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        assertTrue(isInternetAvailable())

        val failure = IOException("offline")
        // safeApiCall turns a thrown exception into ResultData.Error holding that same exception,
        // and passes a returned ResultData through unchanged.
        assertEquals(ResultData.Error(failure), runBlocking { safeApiCall<String> { throw failure } })
        assertEquals(ResultData.Success("ok"), runBlocking { safeApiCall { ResultData.Success("ok") } })
    }
}
