/*
 * Checks the 宜/忌 (suitable/avoid) day search against the lunar library itself. `detail` opens the
 * search from the launcher, picks a tab and a hot keyword, and returns the detail activity that
 * starts. `expected` rebuilds from Lunar the matching days that the detail's adapter should hold.
 * Days and labels are compared as formatted text, so only the date counts, not the time of day.
 * `choose` drives the detail's date-picker dialog to move either end of the range, and the tests
 * check both the accepted and the refused moves.
 */
package com.wx.calendar.belvobex

import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nlf.calendar.Lunar
import com.wx.calendar.belvobex.adapter.WTHourYJAdapter
import com.wx.calendar.belvobex.adapter.WTYJAdapter
import com.wx.calendar.belvobex.ui.home.DetailWTActivity
import com.wx.calendar.belvobex.ui.home.HourYJDetailWTActivity
import com.wx.calendar.belvobex.ui.home.SearchWTActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SearchTest : AppTest() {
    private val format = SimpleDateFormat("yyyy-MM-dd")

    /**
     * The current time of day is kept, so only the formatted date of the result is meaningful.
     */
    private fun day(offset: Int): Date = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time

    /** Opens the search from the launcher, picks the tab and taps the keyword of the hot grid. */
    private fun detail(tab: Int, position: Int): DetailWTActivity {
        val search = open<SearchWTActivity>(launcher(), R.id.bt_search)
        search.findViewById<View>(tab).performClick()
        // Idling lets the tab switch and the grid's layout settle before the row at position is
        // looked up.
        ShadowLooper.idleMainLooper()
        search.findViewById<RecyclerView>(R.id.rv_yj).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return started(search)
    }

    /**
     * Reads the days straight from the list's WTYJAdapter, formatted the same way as `expected` so
     * the two compare as strings.
     */
    private fun DetailWTActivity.days() = (findViewById<RecyclerView>(R.id.rl_day).adapter as WTYJAdapter).data.map { format.format(it) }

    private fun DetailWTActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The days from today through today + 90 whose 宜 (or 忌) list holds the keyword, by the lunar library. */
    private fun expected(keyword: String, yi: Boolean, weekendOnly: Boolean = false) = (0..90).map { day(it) }.filter {
        val lunar = Lunar.fromDate(it)
        keyword in (if (yi) lunar.dayYi else lunar.dayJi) && (!weekendOnly || lunar.week == 0 || lunar.week == 6)
    }.map { format.format(it) }

    private fun DetailWTActivity.choose(row: Int, date: Date) {
        tap(findViewById(row))
        val dialog = ShadowDialog.getLatestDialog()
        val c = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so the month passes
        // through unchanged.
        dialog.findViewById<DatePicker>(R.id.date_picker).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE))
        dialog.findViewById<View>(R.id.bt_sure).performClick()
    }

    /**
     * Gives year.month.day without zero padding, a space, then 周 and Lunar's weekInChinese.
     */
    private fun label(date: Date) = SimpleDateFormat("yyyy.M.d").format(date) + " 周" + Lunar.fromDate(date).weekInChinese

    @Test
    fun keywordListsTheLibrarysDaysInTheRange() {
        // Position 1 on the 宜 tab is the keyword 嫁娶 (marriage), as the title check shows.
        val detail = detail(R.id.ll_title_yi, 1)
        val days = expected("嫁娶", true)
        assertEquals("宜嫁娶", detail.text(R.id.tv_yj_title))
        // The start label goes on with the lunar month name and 月; startsWith ignores whatever
        // follows.
        assertTrue(detail.text(R.id.tv_start_time).startsWith(label(day(0)) + " " + Lunar.fromDate(day(0)).monthInChinese + "月"))
        assertTrue(detail.text(R.id.tv_end_time).startsWith(label(day(90))))
        assertEquals(days, detail.days())
        // The count line is the frame's last child, laid over the list.
        val header = detail.findViewById<FrameLayout>(R.id.fl_content).let { it.getChildAt(it.childCount - 1) as TextView }
        assertEquals("近期宜嫁娶的日子共有 ${days.size} 天", header.text.toString())
    }

    @Test
    fun jiTabAndWeekendSwitchFilterTheDays() {
        // Position 5 on the 忌 tab is 出行 (travel).
        val detail = detail(R.id.ll_title_ji, 5)
        assertEquals("忌出行", detail.text(R.id.tv_yj_title))
        assertEquals(expected("出行", false), detail.days())
        // Turning on the weekend switch refilters the same range to Saturdays and Sundays. The
        // frame is left with a single child, without the count line seen in the first test.
        detail.findViewById<Switch>(R.id.s_v).isChecked = true
        assertEquals(expected("出行", false, true), detail.days())
        assertEquals(1, detail.findViewById<FrameLayout>(R.id.fl_content).childCount)
    }

    @Test
    fun endDateOutsideTheRulesIsRefusedAndTheRangeKept() {
        val detail = detail(R.id.ll_title_yi, 1)
        val end = detail.text(R.id.tv_end_time)
        // Today + 100 is past the 90-day limit counted from the start, which is today.
        detail.choose(R.id.ll_end_time, day(100))
        assertEquals("抱歉，只能查询90天之内的信息，请重新选择", toast())
        // Yesterday is before the start, which has its own message.
        detail.choose(R.id.ll_end_time, day(-1))
        assertEquals("结束时间不能在开始时间之前，请重新选择", toast())
        // Both refusals leave the end label as it was.
        assertEquals(end, detail.text(R.id.tv_end_time))
    }

    @Test
    fun earlierStartMovesTheEndToNinetyDaysAfterIt() {
        val detail = detail(R.id.ll_title_yi, 1)
        // Moving the start 10 days back pulls the end to day(80), keeping the range at 90 days
        // from the new start.
        detail.choose(R.id.ll_start_time, day(-10))
        assertTrue(detail.text(R.id.tv_start_time).startsWith(label(day(-10))))
        assertTrue(detail.text(R.id.tv_end_time).startsWith(label(day(80))))
    }

    @Test
    fun hourlyListHoldsTodaysTwelvePeriods() {
        val hours = open<HourYJDetailWTActivity>(launcher(), R.id.bt_hour)
        val periods = (hours.findViewById<RecyclerView>(R.id.rcv_hour).adapter as WTHourYJAdapter).data
        // Index 1 of the library's times for today is compared with index 1 of the app's list;
        // both are 丑时.
        val chou = Lunar.fromDate(Date()).times[1]
        assertEquals(12, periods.size)
        assertEquals("丑时", periods[1].name)
        assertEquals("01:00-02:59", periods[1].time)
        // Yi and ji are compared as the library's lists joined by single spaces.
        assertEquals(chou.yi.joinToString(" ") to chou.ji.joinToString(" "), periods[1].yi to periods[1].ji)
    }
}
