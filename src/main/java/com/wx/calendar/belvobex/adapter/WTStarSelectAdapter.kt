/*
 * Fills rows from StarTools.Star entries and marks the sign whose 1-based position equals the
 * integer stored under star_position.
 */
package com.wx.calendar.belvobex.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.util.MmkvTUtil
import com.wx.calendar.belvobex.util.StarTools

/**
 * The twelve signs; the one stored under star_position (1-based) is marked.
 */
class WTStarSelectAdapter : BaseQuickAdapter<StarTools.Star, BaseViewHolder>(R.layout.item_star_select) {
    override fun convert(holder: BaseViewHolder, item: StarTools.Star) {
        // Star is a plain class, so indexOf compares by identity. A stored 3 marks the third item;
        // the default 0 matches no item and marks none.
        val stored = MmkvTUtil.getInt("star_position") == data.indexOf(item) + 1
        holder.itemView.isSelected = stored
        holder.setText(R.id.tv_star_name, item.name)
        holder.setText(R.id.tv_star_date, item.date)
        holder.setTextColorRes(R.id.tv_star_name, if (stored) R.color.wt_color_ff6036 else R.color.color_333333)
    }
}
