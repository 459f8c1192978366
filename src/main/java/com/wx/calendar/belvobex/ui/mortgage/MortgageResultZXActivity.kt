/*
 * Shows the repayment figures for a Mortgage passed in the intent. initData runs repayment once
 * for the business part and once for the fund part, then adds the four figures of both parts
 * before formatting them. An omitted part has amount 0 and adds nothing. The way string chooses
 * between equal principal and equal total payments.
 */
package com.wx.calendar.belvobex.ui.mortgage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.ui.base.BaseWTActivity
import com.wx.calendar.belvobex.util.StatusBarUtil

/**
 * The repayments of a Mortgage; a combined loan adds its business and fund parts, each at its own
 * rate.
 */
class MortgageResultZXActivity : BaseWTActivity() {
    companion object {
        /**
         * Mortgage is Serializable, so it travels as the mortgage extra, and initData reads it
         * back under the same key.
         */
        fun actionStart(context: Context, mortgage: Mortgage) {
            context.startActivity(Intent(context, MortgageResultZXActivity::class.java).putExtra("mortgage", mortgage))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_mortgage_result_zx
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        StatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "计算结果"
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val mortgage = intent.getSerializableExtra("mortgage") as Mortgage
        // toInt throws on a term that is not a whole number, such as 2.5. A term of 0 makes months
        // 0, and the figures become NaN or infinite.
        val months = mortgage.time.toInt() * 12
        val equalPrincipal = mortgage.way == "等额本金"
        // principal, (first) monthly payment, monthly decrease, interest: the parts added up
        val sum = DoubleArray(4)
        // Each part converts 万元 to 元 by multiplying by 10000, and a yearly percent to a monthly
        // fraction, so 4.9 becomes 0.049/12, about 0.004083.
        listOf(mortgage.amount to mortgage.rate, mortgage.fundAmount to mortgage.fundRate).forEach { (amount, rate) ->
            val part = repayment(amount.toDouble() * 10000, rate.toDouble() / 100 / 12, months, equalPrincipal)
            for (i in sum.indices) sum[i] += part[i]
        }
        findViewById<TextView>(R.id.tv_way).text = "还款方式：" + mortgage.way
        findViewById<TextView>(R.id.tv_total_loan).text = "贷款总额：" + money(sum[0])
        findViewById<TextView>(R.id.tv_months).text = "还款月数：${months}月"
        findViewById<TextView>(R.id.tv_monthly).text = (if (equalPrincipal) "首月月供：" else "每月月供：") + money(sum[1])
        findViewById<TextView>(R.id.tv_decrease).text = "每月递减：" + money(sum[2])
        // The monthly decrease shows only for equal principal, where the payment falls every
        // month.
        findViewById<TextView>(R.id.tv_decrease).visibility = if (equalPrincipal) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_total_interest).text = "支付利息：" + money(sum[3])
        // The total repaid is the principal plus the interest of both parts.
        findViewById<TextView>(R.id.tv_total_repay).text = "还款总额：" + money(sum[0] + sum[3])
    }

    /**
     * Two decimals plus 元; String.format uses the default locale, so the decimal mark can differ.
     */
    private fun money(value: Double) = String.format("%.2f元", value)

    private fun repayment(principal: Double, monthRate: Double, months: Int, equalPrincipal: Boolean): DoubleArray {
        if (equalPrincipal) {
            val base = principal / months
            // Each month repays principal/months plus interest on the remaining balance. Each
            // later month pays base*monthRate less, and total interest is
            // principal*monthRate*(months+1)/2. For 120000 over 12 months at 0.005: base 10000,
            // first month 10600, decrease 50, interest 3900.
            return doubleArrayOf(principal, base + principal * monthRate, base * monthRate, principal * monthRate * (months + 1) / 2)
        }
        val growth = Math.pow(1 + monthRate, months.toDouble())
        // Uses the annuity formula P·r·g/(g−1) with g=(1+r)^n. A zero rate would divide 0 by 0, so
        // the payment is then principal/months. For 100000 over 12 months at 0.01, g is about
        // 1.126825, the payment about 8884.88, and the interest about 6618.55.
        val monthly = if (monthRate == 0.0) principal / months else principal * monthRate * growth / (growth - 1)
        return doubleArrayOf(principal, monthly, 0.0, monthly * months - principal)
    }
}
