/*
 * Lets the user pick one entry from StarTools.list, shown in a three-column vertical grid. A tap
 * stores the choice under the "star_position" key through MmkvTUtil and then closes the screen.
 * All wiring happens in initView, and initData is empty.
 */
package com.wx.calendar.belvobex.ui.home

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.adapter.WTStarSelectAdapter
import com.wx.calendar.belvobex.ui.base.BaseWTActivity
import com.wx.calendar.belvobex.util.MmkvTUtil
import com.wx.calendar.belvobex.util.StarTools
import com.wx.calendar.belvobex.util.StatusBarUtil

class StarSelectWTActivity : BaseWTActivity() {
    override fun setLayoutId(): Int {
        return R.layout.wt_activity_star_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this,findViewById(R.id.rl_top))
        StatusBarUtil.darkMode(this,true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            finish()
        }

        val adapter = WTStarSelectAdapter()
        // position is the adapter's 0-based index, so tapping the first cell stores 1. Tapping the
        // fourth cell, the first of the second row, stores 4.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            // stored position is 1-based
            MmkvTUtil.set("star_position",position+1)
            // Redraws the grid for the new choice before finish() returns to the previous screen.
            clickedAdapter.notifyDataSetChanged()
            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@StarSelectWTActivity, 3, RecyclerView.VERTICAL, false)
            this.adapter=adapter
        }
        // The list is handed over after the listener and layout manager are set, so cells are
        // clickable as soon as they are bound.
        adapter.setNewInstance(StarTools.list)

    }

    override fun initData() {

    }

}
