/*
 * Shows a vertical list of TimeParameterBean rows supplied by the caller. actionStart stores the
 * list in a companion field instead of the Intent, and initData later reads that field to fill a
 * WTHourYJAdapter. The field must therefore be set before the activity is created.
 */
package com.wx.calendar.belvobex.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.adapter.WTHourYJAdapter
import com.wx.calendar.belvobex.bean.TimeParameterBean
import com.wx.calendar.belvobex.ui.base.BaseWTActivity
import com.wx.calendar.belvobex.util.StatusBarUtil

class HourYJDetailWTActivity: BaseWTActivity(){
    companion object{
        /**
         * Shared by every instance and never cleared here, so it holds the last list given to
         * actionStart until the next call replaces it.
         */
        var mData:ArrayList<TimeParameterBean>?=null

        fun actionStart(context: Context, data:ArrayList<TimeParameterBean>?) {
            val intent = Intent(context, HourYJDetailWTActivity::class.java)
            mData=data
            context.startActivity(intent)
        }
    }

    override fun setLayoutId(): Int {
        return  R.layout.wt_activity_hour_yijishen_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this,findViewById(R.id.rl_top))
        StatusBarUtil.darkMode(this,true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            finish()
        }
    }

    override fun initData() {
        // Returns early when the layout has no rcv_hour view, so the screen shows no list.
        if(findViewById<RecyclerView>(R.id.rcv_hour)==null)
            return
        val adapter = WTHourYJAdapter()
        findViewById<RecyclerView>(R.id.rcv_hour).layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rcv_hour).adapter=adapter
        adapter.setNewInstance(mData)
    }
}
