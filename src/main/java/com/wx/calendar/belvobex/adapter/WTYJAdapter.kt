/*
 * Turns each Date into an item_wt_yj row, using the lunar calendar library for the Chinese weekday
 * and the lunar month and day.
 */
package com.wx.calendar.belvobex.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nlf.calendar.Lunar
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.util.DateUtil
import java.util.Date

/**
 * One row a day: the date with its weekday, and its lunar date.
 */
class WTYJAdapter : BaseQuickAdapter<Date, BaseViewHolder>(R.layout.item_wt_yj) {
    override fun convert(holder: BaseViewHolder, item: Date) {
        val lunar = Lunar.fromDate(item)
        // The yyyy.M.d pattern drops leading zeros, so the fifth of March prints as year.3.5.
        holder.setText(R.id.tv_date, DateUtil.toLocaleString(item, "yyyy.M.d") + " 周" + lunar.weekInChinese)
        holder.setText(R.id.tv_lunar, "农历" + lunar.monthInChinese + "月" + lunar.dayInChinese)
    }
}
