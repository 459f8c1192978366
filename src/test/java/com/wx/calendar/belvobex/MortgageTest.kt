/*
 * Drives the mortgage calculator reached by the main screen's mortgage button. `calculate` fills
 * one pager page's fields and taps that page's start button, and `result` reads the five labels of
 * the result activity the tap opens. Pages 0, 1 and 2 of the fragment's mViews are the business,
 * provident-fund and combined loans, each with its own fields and button. Amounts are entered in
 * units of ten thousand yuan, so 100 stands for 1,000,000 in the checked figures. A field keeps
 * its text until it is set again.
 */
package com.wx.calendar.belvobex

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.wx.calendar.belvobex.ui.main.MainWTActivity
import com.wx.calendar.belvobex.ui.mortgage.MortgageResultZXActivity
import com.wx.calendar.belvobex.ui.mortgage.MortgageZXFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MortgageTest : AppTest() {
    private val screen: MainWTActivity by lazy {
        launcher().apply {
            findViewById<View>(R.id.bt_mortgage).performClick()
            // Running the pending transaction now puts the mortgage fragment in fl_main before
            // `fragment` looks it up.
            supportFragmentManager.executePendingTransactions()
        }
    }
    private val fragment by lazy { screen.supportFragmentManager.findFragmentById(R.id.fl_main) as MortgageZXFragment }

    /** Fills the page's fields in order and taps its button. */
    private fun calculate(page: Int, button: Int, vararg values: Pair<Int, String>) {
        val view = fragment.mViews[page]
        // Values are set in the order given, so a later pair for the same field overrides an
        // earlier one.
        for ((id, value) in values) view.findViewById<EditText>(id).setText(value)
        tap(view.findViewById(button))
    }

    private fun result(): List<String> {
        val activity = started<MortgageResultZXActivity>(screen)
        return listOf(R.id.tv_months, R.id.tv_monthly, R.id.tv_decrease, R.id.tv_total_interest, R.id.tv_total_repay)
            .map { activity.findViewById<TextView>(it).let { view -> if (view.visibility == View.VISIBLE) view.text.toString() else "" } }
    }

    private val business = arrayOf(R.id.et_mor_amount to "100", R.id.et_mor_rate to "4.9", R.id.et_mor_time to "30")

    @Test
    fun businessLoanRepaymentsForBothWays() {
        calculate(0, R.id.bt_start_1, *business)
        // 5307.27 is 1,000,000 × r(1+r)^360 / ((1+r)^360 − 1) with r = 0.049/12. The totals use
        // the unrounded payment, which is why 360 × 5307.27 misses 1910616.19 by about one yuan.
        assertEquals(listOf("还款月数：360月", "每月月供：5307.27元", "", "支付利息：910616.19元", "还款总额：1910616.19元"), result())

        // ydbj switches page 0 to equal principal, and calculate with no values reuses the fields
        // already entered.
        fragment.mViews[0].findViewById<View>(R.id.ydbj).performClick()
        calculate(0, R.id.bt_start_1)
        // First month is 1,000,000/360 + 1,000,000 × 0.049/12 = 2777.78 + 4083.33 = 6861.11. Each
        // month drops by 2777.78 × 0.049/12 = 11.34, and interest is 4083.33 × 361/2 = 737041.67.
        assertEquals(listOf("还款月数：360月", "首月月供：6861.11元", "每月递减：11.34元", "支付利息：737041.67元", "还款总额：1737041.67元"), result())
    }

    @Test
    fun combinedLoanAddsBothPartsAtTheirOwnRates() {
        calculate(
            2, R.id.bt_start_3, R.id.et_mor_bus_amount to "50", R.id.et_mor_bus_rate to "4.9",
            R.id.et_mor_fund_amount to "50", R.id.et_mor_fund_rate to "3.25", R.id.et_mor_com_time to "30"
        )
        // 4829.67 is 2653.63, the level payment on 500,000 at 4.9%, plus 2176.04 on 500,000 at
        // 3.25%, each over the same 360 months.
        assertEquals(listOf("还款月数：360月", "每月月供：4829.67元", "", "支付利息：738679.47元", "还款总额：1738679.47元"), result())
    }

    @Test
    fun eachPageRefusesWhatItsRulesForbid() {
        calculate(0, R.id.bt_start_1, R.id.et_mor_amount to "100", R.id.et_mor_rate to "", R.id.et_mor_time to "30")
        assertEquals("请输入利率！", toast())
        // The spread business pairs come first, so the trailing 31 replaces the term of 30.
        calculate(0, R.id.bt_start_1, *business, R.id.et_mor_time to "31")
        assertEquals("贷款期限最高为30年！", toast())
        // Each page keeps its own limits: 101 is over the fund cap of 100, and 0.5 on the combined
        // page is under its fund minimum of 1.
        calculate(1, R.id.bt_start_2, R.id.et_mor_provident_fund_amount to "101", R.id.et_mor_provident_fund_rate to "3.25", R.id.et_mor_provident_fund_time to "30")
        assertEquals("公积金贷款金额最高为100w元！", toast())
        calculate(2, R.id.bt_start_3, R.id.et_mor_bus_amount to "50", R.id.et_mor_bus_rate to "4.9", R.id.et_mor_fund_amount to "0.5", R.id.et_mor_fund_rate to "3.25", R.id.et_mor_com_time to "30")
        assertEquals("公积金贷款金额最低为1w元！", toast())
        calculate(0, R.id.bt_start_1, R.id.et_mor_amount to "1.2.3", R.id.et_mor_rate to "4.9", R.id.et_mor_time to "30")
        assertEquals("输入的数字不合法！", toast())
        // None of the refused taps above opened the result activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun tabsAndPagesStayInStep() {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        val tabs = listOf(R.id.mor_btn_business, R.id.mor_btn_provident_fund, R.id.mor_btn_combination).map { screen.findViewById<TextView>(it) }
        val green = screen.getColor(R.color.colorTextGreen)
        fun highlighted() = tabs.indexOfFirst { it.currentTextColor == green }

        tabs[1].performClick()
        // Clicking a tab moves the pager, and moving the pager turns the matching tab green;
        // exactly one tab is green at a time.
        assertEquals(1 to 1, pager.currentItem to highlighted())
        pager.currentItem = 2
        assertEquals(2, highlighted())
        assertEquals(1, tabs.count { it.currentTextColor == green })
    }
}
