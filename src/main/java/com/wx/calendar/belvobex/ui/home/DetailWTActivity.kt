/*
 * Lists the days in a start-to-end range whose almanac yi entries (type 1) or ji entries (any
 * other type) include the content string. initView reads type and content from the intent and sets
 * the range to today through today plus 90 days. It then calls initTime to refresh the two date
 * labels and search to rebuild the result list. The start picker, the end picker and the weekend
 * switch each end with the same initTime-then-search pair, because search reads startDate,
 * endDate, type and isShowWeekend directly. Picking a start may pull the end along with it, while
 * an end that breaks the limits is refused with a toast.
 */
package com.wx.calendar.belvobex.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.adapter.WTYJAdapter
import com.wx.calendar.belvobex.dialog.WTCalendarSelectDialog
import com.wx.calendar.belvobex.ui.base.BaseWTActivity
import com.wx.calendar.belvobex.util.DateUtil
import com.wx.calendar.belvobex.util.DateUtils
import com.wx.calendar.belvobex.util.RxUtils
import com.wx.calendar.belvobex.util.SpanUtils
import com.wx.calendar.belvobex.util.StatusBarUtil
import com.wx.calendar.belvobex.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DetailWTActivity : BaseWTActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_wt_yj_d
    }

    var type: Int = 1 // 1 : yi, otherwise ji
    var content: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        // A missing type extra defaults to 1, the 宜 list.
        type = intent.getIntExtra("type", 1)
        content = intent.getStringExtra("content")
        val statusBar = findViewById<RelativeLayout>(R.id.rl_top)
        StatusBarUtil.setPaddingSmart(this, statusBar)
        StatusBarUtil.darkMode(this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The title is the 宜 or 忌 character followed directly by content, the same wording the
        // search header uses.
        findViewById<TextView>(R.id.tv_yj_title).setText((if (type == 1) "宜" else "忌") + content)
        adapter = WTYJAdapter()
        findViewById<RecyclerView>(R.id.rl_day).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        findViewById<RecyclerView>(R.id.rl_day).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rl_day).adapter = adapter

        // The default range keeps Date()'s current time of day. For example, a start of 2021-05-20
        // gives an end of 2021-08-18, which is 90 days later.
        startDate = Date()
        var c = Calendar.getInstance()
        c.time = startDate
        c.add(Calendar.DATE, 90);
        endDate = c.time
        initTime()
        search()

        // Each open goes through RxUtils.doubleClick and builds a new picker, seeded with the
        // current start or end fields.
        RxUtils.doubleClick(findViewById<LinearLayout>(R.id.ll_start_time), object : RxUtils.OnEvent {
            override fun onEventClick() {
                showDialogStart()
            }
        })
        RxUtils.doubleClick(findViewById<LinearLayout>(R.id.ll_end_time), object : RxUtils.OnEvent {
            override fun onEventClick() {
                showDialogEnd()
            }
        })

        findViewById<Switch>(R.id.s_v).isChecked = false
        findViewById<Switch>(R.id.s_v).setSwitchTextAppearance(this, R.style.s_false)
        // Both branches set the flag, restyle the switch text and rerun initTime and search, so a
        // toggle refilters the same range.
        findViewById<Switch>(R.id.s_v).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<Switch>(R.id.s_v).setSwitchTextAppearance(this, R.style.s_true)
                isShowWeekend = true
                initTime()
                search()
            } else {
                findViewById<Switch>(R.id.s_v).setSwitchTextAppearance(this, R.style.s_false)
                isShowWeekend = false
                initTime()
                search()
            }
        }
    }

    /**
     * These are only picker seeds. initView runs initTime before any picker can open, and initTime
     * overwrites all six from startDate and endDate.
     */
    private var startYear = 2021
    private var startMonth = 5
    private var startDay = 20
    private var endYear = 2021
    private var endMonth = 8
    private var endDay = 20

    private var calendarTSelectDialog: WTCalendarSelectDialog? = null
    private var calendarTSelectDialog2: WTCalendarSelectDialog? = null
    var isShowWeekend = false;

    private fun showDialogStart() {
        calendarTSelectDialog = WTCalendarSelectDialog(this, startYear, startMonth, startDay)
        calendarTSelectDialog?.setOnSelectButtonListener(object : WTCalendarSelectDialog.OnSelectButtonListener {
            override fun toDay() {
                startDate = Date()

                // If endDate's getDayInt is more than 90 above startDate's, or below it, the end
                // moves to the new start plus 90 days. Otherwise the chosen end is kept.
                if( DateUtils.getDayInt(endDate) - DateUtils.getDayInt(startDate) >90 || DateUtils.getDayInt(endDate)<DateUtils.getDayInt(startDate)){
                    var c = Calendar.getInstance()
                    c.time = startDate
                    c.add(Calendar.DATE, 90);
                    endDate = c.time
                }

                initTime()
                search()
            }

            override fun toDate(year: Int, month: Int, day: Int) {
                // Unlike toDay, which keeps Date()'s time of day, this start is built from
                // year-month-day text read with the yyyy-MM-dd pattern.
                startDate = DateUtil.strToDate("${year}-${month}-${day}", "yyyy-MM-dd")

                if( DateUtils.getDayInt(endDate) - DateUtils.getDayInt(startDate) >90 || DateUtils.getDayInt(endDate)<DateUtils.getDayInt(startDate)){

                    var c = Calendar.getInstance()
                    c.time = startDate
                    c.add(Calendar.DATE, 90);
                    endDate = c.time
                }

                initTime()
                search()
            }
        })
        calendarTSelectDialog?.setOnDismissListener {
        }
        calendarTSelectDialog?.show()
    }

    private fun showDialogEnd() {
        calendarTSelectDialog2 = WTCalendarSelectDialog(this, endYear, endMonth, endDay)
        calendarTSelectDialog2?.setOnSelectButtonListener(object : WTCalendarSelectDialog.OnSelectButtonListener {
            override fun toDay() {

                // Today is formatted and parsed back as yyyy-MM-dd, so its time of day is dropped
                // before it is compared with startDate.
                val sysTimeStr = DateUtil.toLocaleString(Date(), "yyyy-MM-dd")
                val endDate1: Date = SimpleDateFormat("yyyy-MM-dd").parse(sysTimeStr)

                // A gap of more than 90 days, or a negative gap, only shows a toast and leaves
                // endDate and the results as they were. The end picker therefore never moves the
                // start.
                if( DateUtil.getIntervalDaysByDate(startDate, endDate1) > 90){
                    ToastUtils.showLong("抱歉，只能查询90天之内的信息，请重新选择")
                    return
                }

                if(DateUtil.getIntervalDaysByDate(startDate, endDate1) < 0){
                    ToastUtils.showLong("结束时间不能在开始时间之前，请重新选择")
                    return
                }

                endDate = endDate1
                initTime()
                search()
            }

            override fun toDate(year: Int, month: Int, day: Int) {

                // The same two checks as in toDay apply to the picked day. That day is parsed
                // again for each check and for the assignment.
                if( DateUtil.getIntervalDaysByDate(startDate, DateUtil.strToDate("${year}-${month}-${day}", "yyyy-MM-dd")) > 90){
                    ToastUtils.showLong("抱歉，只能查询90天之内的信息，请重新选择")
                    return
                }

                // Compared by day, as in toDay(), so the start's own day is a valid end.
                if( DateUtil.getIntervalDaysByDate(startDate, DateUtil.strToDate("${year}-${month}-${day}", "yyyy-MM-dd")) < 0){
                    ToastUtils.showLong("结束时间不能在开始时间之前，请重新选择")
                    return
                }

                endDate = DateUtil.strToDate("${year}-${month}-${day}", "yyyy-MM-dd")
                initTime()
                search()
            }
        })
        calendarTSelectDialog2?.setOnDismissListener {
        }
        calendarTSelectDialog2?.show()
    }

    /**
     * Both stay null only until initView sets them; the Solar, Lunar and Calendar calls below rely
     * on them being set.
     */
    private var startDate: Date? = null;
    private var endDate: Date? = null;
    /**
     * Besides the labels, this keeps the six seed fields in step with startDate and endDate, so
     * the next picker opens on the current range.
     */
    private fun initTime() {

        var solar = Solar(startDate)
        startYear = solar.year
        startMonth = solar.month
        startDay = solar.day

        var lunar = Lunar(startDate)
        findViewById<TextView>(R.id.tv_start_time).text =
            "${startYear}.${startMonth}.${startDay} 周${solar.weekInChinese} ${lunar.monthInChinese}月${lunar.dayInChinese}"

        solar = Solar(endDate)
        endYear = solar.year
        endMonth = solar.month
        endDay = solar.day
        lunar = Lunar(endDate)
        findViewById<TextView>(R.id.tv_end_time).text =
            "${endYear}.${endMonth}.${endDay} 周${solar.weekInChinese} ${lunar.monthInChinese}月${lunar.dayInChinese}"
    }

    var adapter: WTYJAdapter? = null;
    var dayList: MutableList<Date>? = null
    /**
     * Each call builds a new dayList and hands it to the adapter, so results never pile up across
     * searches.
     */
    private fun search() {

        var c = Calendar.getInstance()
        c.time = startDate
        dayList = ArrayList<Date>()
        // Starting one day early lets the loop advance before it tests. The first day tested is
        // startDate itself, and the last is endDate's day. For example, a start of 06-01 and an
        // end of 06-03 tests 06-01, 06-02 and 06-03; a start and end on the same day test that one
        // day.
        c.add(Calendar.DATE, -1)
        // walks day by day from startDate through endDate
        while (DateUtils.getDayInt(endDate) > DateUtils.getDayInt(c.time)) {
            c.add(Calendar.DATE, 1)
            var d = c.time
            var lunar = Lunar(d)
            if (type == 1) { // 宜
                if (isShowWeekend) {
                    // With the switch on, only days whose week is 0 (Sunday) or 6 (Saturday) are
                    // checked, and all others are skipped.
                    if (lunar.week != 0 && lunar.week != 6) {
                        continue
                    }
                }
                // content must equal an entry of dayYi exactly, and the break adds each day at
                // most once.
                for (a in lunar.dayYi) {
                    if (a == content) {
                        dayList!!.add(d)
                        break
                    }
                }
            } else {
                if (isShowWeekend) {
                    if (lunar.week != 0 && lunar.week != 6) {
                        continue
                    }
                }
                // The 忌 case matches against dayJi instead.
                for (a in lunar.dayJi) {
                    if (a == content) {
                        dayList!!.add(d)
                        break
                    }
                }
            }
        }

        // The header states how many days matched, with the count coloured #7671FF at size 18; it
        // replaces the previous search's header.
        var view = LayoutInflater.from(this).inflate(R.layout.item_yj_head_layout, null, false)
        SpanUtils.with(view.findViewById<TextView>(R.id.tv_content))
            .append(("近期" + (if (type == 1) "宜" else "忌") + this.content + "的日子共有 "))
            .append(dayList!!.size.toString())
            .setForegroundColor(Color.parseColor("#7671FF"))
            .setFontSize(18, true)
            .append(" 天")
            .create()
        findViewById<FrameLayout>(R.id.fl_content).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_content).addView(view)
        // The adapter takes the freshly built dayList, which replaces the rows of the previous
        // search, and the header count is that list's size.
        adapter!!.setNewInstance(dayList)
    }
}
