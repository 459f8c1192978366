/*
 * Shows a picker sheet at the bottom of the screen that lists the given strings. onCreate sets the
 * dialog_unit content, full width, bottom gravity and cancel on outside touch. It then calls
 * initView, which fills in the title and a RecyclerView backed by ClyAdapter. Tapping a row
 * reports that row's index to the listener set through setOnSelectClickListener and then dismisses
 * the dialog; bt_close only dismisses it. The listener is read at tap time, so it may be set
 * before or after show.
 */
package com.wx.calendar.belvobex.ui.health

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.calendar.belvobex.R

class UnitDialog(private val activity: Activity, private val data: List<String>, private val title:String?="") : Dialog(activity, R.style.BottomDialog), View.OnClickListener {
    private var mOnSelectClickListener: OnSelectClickListener? = null

    private fun initView() {
        findViewById<View>(R.id.bt_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_select_unit).text = title
        findViewById<RecyclerView>(R.id.rcv_cly).layoutManager = LinearLayoutManager(activity)
        val adapter: BaseQuickAdapter<String, BaseViewHolder> = ClyAdapter()
        findViewById<RecyclerView>(R.id.rcv_cly).adapter = adapter
        // The cast only retypes the caller's list for setNewInstance; the rows appear in the order
        // of data.
        adapter.setNewInstance(data as MutableList<String>?)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position is the row's index in data, so the caller maps it back to its own list;
                // with no listener set, a tap only dismisses.
                mOnSelectClickListener?.onSelect(position)
                dismiss()
            }
        })
    }

    override fun onClick(v: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unit)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        // Bottom gravity with match-parent width and wrap-content height puts the sheet along the
        // bottom edge, sized to its content.
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }

    fun setOnSelectClickListener(mOnSelectClickListener: OnSelectClickListener?) {
        this.mOnSelectClickListener = mOnSelectClickListener
    }

    interface OnSelectClickListener {
        fun onSelect(number: Int)
    }
}
