/*
 * Fills each item_wt_hour_yj row from a TimeParameterBean. The name and the time span are joined
 * by one space, so 子时 with a span of 23:00-00:59 reads "子时 23:00-00:59". The 宜 and 忌 lists follow,
 * each after its label.
 */
package com.wx.calendar.belvobex.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.bean.TimeParameterBean

class WTHourYJAdapter : BaseQuickAdapter<TimeParameterBean, BaseViewHolder>(R.layout.item_wt_hour_yj) {
    override fun convert(holder: BaseViewHolder, item: TimeParameterBean) {
        holder.setText(R.id.tv_hour, item.name + " " + item.time)
        holder.setText(R.id.tv_yi, "宜 " + item.yi)
        holder.setText(R.id.tv_ji, "忌 " + item.ji)
    }
}
