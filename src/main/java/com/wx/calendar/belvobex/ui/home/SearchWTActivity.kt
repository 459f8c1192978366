/*
 * Builds a search screen of six fixed category grids of activity names, with two title tabs that
 * switch between modes. Tapping a tab writes 1 or 2 into isChoose and restyles the tab labels and
 * underlines. Tapping any grid cell opens DetailWTActivity with that mode as "type" and the tapped
 * title as "content". Because the listeners read isChoose only when a cell is tapped, switching
 * tabs changes what later taps send without rebuilding the grids.
 */
package com.wx.calendar.belvobex.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.adapter.WTRcvGridTitleAdapter
import com.wx.calendar.belvobex.bean.GridItem
import com.wx.calendar.belvobex.ui.base.BaseWTActivity
import com.wx.calendar.belvobex.util.StatusBarUtil

class SearchWTActivity: BaseWTActivity() {
    /**
     * Mode sent as the "type" extra: 1 before any tab tap and after ll_title_yi is tapped, 2 after
     * ll_title_ji is tapped.
     */
    @JvmField var isChoose = 1

    /**
     * Backing lists for the six grids, in the order hot, marriage, life, business, architecture,
     * sacrifice. Each list is filled once in initView with a header item followed by one item per
     * name.
     */
    @JvmField var dataList: MutableList<GridItem> = mutableListOf()
    @JvmField var dataList2: MutableList<GridItem> = mutableListOf()
    @JvmField var dataList3: MutableList<GridItem> = mutableListOf()
    @JvmField var dataList4: MutableList<GridItem> = mutableListOf()
    @JvmField var dataList5: MutableList<GridItem> = mutableListOf()
    @JvmField var dataList6: MutableList<GridItem> = mutableListOf()

    /**
     * Each of these nine names also appears in one of the other five lists, so the same name can
     * be tapped from two grids and sends the same content.
     */
    @JvmField var hotList = listOf("嫁娶", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福")
    //嫁娶、纳采、纳婿、安床、问名、合帐
    @JvmField var marriageList = listOf("嫁娶", "纳采", "纳婿", "安床", "问名", "合帐")
    //会亲友、出行、扫舍、入学、理发、习艺、伐木、栽种、求医、探病、针灸、移徙
    @JvmField var lifeList = listOf("会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙")
    // 开市、开仓、出货财、赴任、订盟、纳财、立券、交易、置产
    @JvmField var businessList = listOf("开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产")
    //盖屋、入宅、开渠、动土、作灶、造仓、作梁、上梁、掘井
    @JvmField var architectureList = listOf("盖屋", "入宅", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井")
    // 祭祀、求嗣、开光、祈福、入殓、安葬、安香、修坟、行丧
    @JvmField var sacrificeList = listOf("祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧")

    override fun setLayoutId(): Int {
        return R.layout.wt_activity_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this,findViewById(R.id.rl_top))
        StatusBarUtil.darkMode(this,true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            finish()
        }
        // Selects mode 1. Its label and underline take the highlight color and the other label
        // turns grey. The other underline becomes INVISIBLE rather than GONE, so it keeps its
        // space and the tab row does not shift.
        findViewById<LinearLayout>(R.id.ll_title_yi).setOnClickListener{
            isChoose = 1
            findViewById<TextView>(R.id.tv_title_yi).setTextColor(resources.getColor(R.color.wt_color_ff6036, null))
            findViewById<View>(R.id.view_yi).setBackgroundColor(resources.getColor(R.color.wt_color_ff6036, null))
            findViewById<TextView>(R.id.tv_title_ji).setTextColor(resources.getColor(R.color.wt_color_c7c5c7, null))
            findViewById<View>(R.id.view_ji).visibility = View.INVISIBLE
            findViewById<View>(R.id.view_yi).visibility = View.VISIBLE
        }
        // Mirror of the handler above for mode 2. The two handlers must stay in step so that
        // exactly one underline is visible after any tap.
        findViewById<LinearLayout>(R.id.ll_title_ji).setOnClickListener{
            isChoose = 2
            findViewById<TextView>(R.id.tv_title_ji).setTextColor(resources.getColor(R.color.wt_color_ff6036, null))
            findViewById<View>(R.id.view_ji).setBackgroundColor(resources.getColor(R.color.wt_color_ff6036, null))
            findViewById<TextView>(R.id.tv_title_yi).setTextColor(resources.getColor(R.color.wt_color_c7c5c7, null))
            findViewById<View>(R.id.view_ji).visibility = View.VISIBLE
            findViewById<View>(R.id.view_yi).visibility = View.INVISIBLE
        }

        // 设置每个RecyclerView的布局管理器为GridLayoutManager，一行三个
        val rv = findViewById<RecyclerView>(R.id.rv_yj)
        // Three columns per row. If each item takes one cell, the hot grid's 10 items (a header
        // plus nine names) lay out as rows of 3, 3, 3 and 1.
        rv.layoutManager = GridLayoutManager(this, 3)

        val rv2 = findViewById<RecyclerView>(R.id.rv_yj2)
        rv2.layoutManager = GridLayoutManager(this, 3)

        val rv3 = findViewById<RecyclerView>(R.id.rv_yj3)
        rv3.layoutManager = GridLayoutManager(this, 3)

        val rv4 = findViewById<RecyclerView>(R.id.rv_yj4)
        rv4.layoutManager = GridLayoutManager(this, 3)

        val rv5 = findViewById<RecyclerView>(R.id.rv_yj5)
        rv5.layoutManager = GridLayoutManager(this, 3)

        val rv6 = findViewById<RecyclerView>(R.id.rv_yj6)
        rv6.layoutManager = GridLayoutManager(this, 3)

        // Header cell: the only item given a drawable and setTitle(true). The names added after it
        // carry text only.
        var item = GridItem()
        item.text = "热门"
        item.drawableId = R.mipmap.wt_icon_hot
        item.setTitle(true)
        dataList.add(item)

        hotList.forEach {
            // A fresh GridItem per name is required. Reusing one object would put a single shared
            // instance in the list many times, and every cell would show the last name.
            item = GridItem()
            item.text = it
            dataList.add(item)
        }

        val adapter = WTRcvGridTitleAdapter( this,dataList)
        // The Intent is built inside the listener, so it uses the isChoose value at tap time, not
        // the value when the grid was built.
        adapter.setOnClickLisenter(object: WTRcvGridTitleAdapter.OnClickLisenter{
            override fun click(title: String?) {
                val i = Intent(this@SearchWTActivity, DetailWTActivity::class.java)
                i.putExtra("type",isChoose)
                i.putExtra("content",title)
                startActivity(i)
            }
        })
        rv.adapter = adapter

        // Same pattern as the hot grid: a header, then the six marriageList names, giving 7 items.
        var item2 = GridItem()
        item2.text = "婚姻"
        item2.drawableId = R.mipmap.wt_icon_marry
        item2.setTitle(true)
        dataList2.add(item2)

        marriageList.forEach {
            item2 = GridItem()
            item2.text = it
            dataList2.add(item2)
        }

        val adapter2 = WTRcvGridTitleAdapter( this,dataList2)
        adapter2.setOnClickLisenter(object: WTRcvGridTitleAdapter.OnClickLisenter{
            override fun click(title: String?) {
                val i = Intent(this@SearchWTActivity, DetailWTActivity::class.java)
                i.putExtra("type",isChoose)
                i.putExtra("content",title)
                startActivity(i)
            }
        })
        rv2.adapter = adapter2

        // Life grid: a header plus the twelve lifeList names, 13 items, which is five rows of
        // three columns if each takes one cell.
        var item3 = GridItem()
        item3.text = "生活"
        item3.drawableId = R.mipmap.wt_icon_life
        item3.setTitle(true)
        dataList3.add(item3)

        lifeList.forEach {
            item3 = GridItem()
            item3.text = it
            dataList3.add(item3)
        }

        val adapter3 = WTRcvGridTitleAdapter( this,dataList3)
        // All six listeners are identical, so any change to the extras sent to DetailWTActivity
        // has to be made in all six.
        adapter3.setOnClickLisenter(object: WTRcvGridTitleAdapter.OnClickLisenter{
            override fun click(title: String?) {
                val i = Intent(this@SearchWTActivity, DetailWTActivity::class.java)
                i.putExtra("type",isChoose)
                i.putExtra("content",title)
                startActivity(i)
            }
        })
        rv3.adapter = adapter3


        // Business grid: a header plus nine businessList names, 10 items.
        var item4 = GridItem()
        item4.text = "工商"
        item4.drawableId = R.mipmap.wt_icon_business
        item4.setTitle(true)
        dataList4.add(item4)

        businessList.forEach {
            item4 = GridItem()
            item4.text = it
            dataList4.add(item4)
        }

        val adapter4 = WTRcvGridTitleAdapter( this,dataList4)
        adapter4.setOnClickLisenter(object: WTRcvGridTitleAdapter.OnClickLisenter{
            override fun click(title: String?) {
                val i = Intent(this@SearchWTActivity, DetailWTActivity::class.java)
                i.putExtra("type",isChoose)
                i.putExtra("content",title)
                startActivity(i)
            }
        })
        rv4.adapter = adapter4


        // Architecture grid: a header plus nine architectureList names, 10 items.
        var item5 = GridItem()
        item5.text = "建筑"
        item5.drawableId = R.mipmap.wt_icon_build
        item5.setTitle(true)
        dataList5.add(item5)

        architectureList.forEach {
            item5 = GridItem()
            item5.text = it
            dataList5.add(item5)
        }

        val adapter5 = WTRcvGridTitleAdapter( this,dataList5)
        adapter5.setOnClickLisenter(object: WTRcvGridTitleAdapter.OnClickLisenter{
            override fun click(title: String?) {
                val i = Intent(this@SearchWTActivity, DetailWTActivity::class.java)
                i.putExtra("type",isChoose)
                i.putExtra("content",title)
                startActivity(i)
            }
        })
        rv5.adapter = adapter5


        // The header text equals the first name in sacrificeList, so this grid shows that word
        // twice: once as the header and once as a plain cell.
        var item6 = GridItem()
        item6.text = "祭祀"
        item6.drawableId = R.mipmap.wt_icon_sacrifice
        item6.setTitle(true)
        dataList6.add(item6)

        sacrificeList.forEach {
            item6 = GridItem()
            item6.text = it
            dataList6.add(item6)
        }

        val adapter6 = WTRcvGridTitleAdapter( this,dataList6)
        adapter6.setOnClickLisenter(object: WTRcvGridTitleAdapter.OnClickLisenter{
            override fun click(title: String?) {
                val i = Intent(this@SearchWTActivity, DetailWTActivity::class.java)
                i.putExtra("type",isChoose)
                i.putExtra("content",title)
                startActivity(i)
            }
        })
        rv6.adapter = adapter6


    }

    /**
     * Nothing to load here; all data is fixed and is bound in initView.
     */
    override fun initData() {

    }
}
