/*
 * Shows a flat list of GridItem in a RecyclerView with two view types, and passes keyword taps to
 * one listener. isTitle decides both the layout and the binding: a title row gets its icon set,
 * and only keyword cells get a click handler.
 */
package com.wx.calendar.belvobex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.bean.GridItem

/**
 * A keyword grid: the title item (icon and text), then one cell a keyword; a tapped keyword goes
 * to the listener.
 */
class WTRcvGridTitleAdapter(private val context: Context, private val list: MutableList<GridItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnClickLisenter? = null

    fun setOnClickLisenter(listener: OnClickLisenter) {
        this.listener = listener
    }

    /**
     * Type 1 is a title and 0 is a keyword; onCreateViewHolder uses the same numbers to pick the
     * layout.
     */
    override fun getItemViewType(position: Int) = if (list[position].isTitle()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_grid_title else R.layout.item_grid_keyword
        // An anonymous holder is enough because onBindViewHolder looks its views up by id on each
        // bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.findViewById<TextView>(R.id.tv_text).text = item.text
        if (item.isTitle()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.drawableId)
        } else {
            // The listener is read at tap time, so one set after binding still gets the tap; with
            // none set, a tap does nothing.
            holder.itemView.setOnClickListener { listener?.click(item.text) }
        }
    }

    override fun getItemCount() = list.size

    interface OnClickLisenter {
        fun click(title: String?)
    }
}
