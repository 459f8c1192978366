/*
 * Binds each string of the list to the cb_select view of one item_unit2 row, as that view's text.
 */
package com.wx.calendar.belvobex.ui.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.calendar.belvobex.R

class ClyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_unit2) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.cb_select, item)
    }
}
