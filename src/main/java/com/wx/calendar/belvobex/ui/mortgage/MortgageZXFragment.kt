/*
 * Shows a mortgage calculator with three pages: a commercial loan, a provident-fund loan, and a
 * combination of both. The page can be picked by tapping one of three header buttons or by swiping
 * the ViewPager. Either way, updateDefault resets all three buttons and then the button for the
 * current page is highlighted. initView inflates each page once and wires its radio group into
 * way1, way2 or way3. Each start button checks that page's fields in a fixed order, toasts the
 * first problem and stops; input that passes becomes a Mortgage handed to
 * MortgageResultZXActivity.
 */
package com.wx.calendar.belvobex.ui.mortgage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.ext.toast.showToast
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.ui.base.BaseWTFragment
import com.wx.calendar.belvobex.util.RxUtils
import com.wx.calendar.belvobex.util.StatusBarUtil

class MortgageZXFragment : BaseWTFragment() {

    /**
     * Holds the three inflated pages in index order 0, 1, 2, matching the currentItem values the
     * header buttons set. The adapter hands out these same View objects, so text typed into a page
     * stays there when the user switches pages.
     */
    val mViews = mutableListOf<View>()
    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PagerAdapter

    /**
     * Repayment-method labels for pages 0, 1 and 2. Each starts as the same label the etn radio
     * button writes, and is passed as the first Mortgage argument when that page is submitted.
     */
    var way1 = "等额本息"
    var way2 = "等额本息"
    var way3 = "等额本息"

    /**
     * Only reached after a page's checks pass; requireActivity throws if the fragment is no longer
     * attached.
     */
    private fun toActivityResult(data: Mortgage) {
        MortgageResultZXActivity.actionStart(requireActivity(), data)
    }

    /**
     * Clears the selected state, text color and background on all three header buttons, leaving
     * none highlighted. Every caller then restyles the button for the current page, so calling
     * this first ensures exactly one button looks active.
     */
    private fun updateDefault() {
        requireView().findViewById<TextView>(R.id.mor_btn_business).isSelected = false
        requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).isSelected = false
        requireView().findViewById<TextView>(R.id.mor_btn_combination).isSelected = false
        // Resources.getColor with one argument applies no theme; switching to a themed lookup
        // could change the shade if colorThemeDarkDB differs per theme.
        requireView().findViewById<TextView>(R.id.mor_btn_business).setTextColor(resources.getColor(R.color.colorThemeDarkDB))
        requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setTextColor(resources.getColor(R.color.colorThemeDarkDB))
        requireView().findViewById<TextView>(R.id.mor_btn_combination).setTextColor(resources.getColor(R.color.colorThemeDarkDB))
        // A resource id of 0 removes the background drawable entirely rather than restoring a
        // default.
        requireView().findViewById<TextView>(R.id.mor_btn_business).setBackgroundResource(0)
        requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setBackgroundResource(0)
        requireView().findViewById<TextView>(R.id.mor_btn_combination).setBackgroundResource(0)
    }

    override fun setLayoutResId(): Int {
        return R.layout.activity_mortgage_zx
    }

    /**
     * Every lookup here goes through requireView, so this must run after the fragment's view
     * exists, or it throws IllegalStateException.
     */
    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtil.darkMode(requireActivity(), true)
        requireView().findViewById<TextView>(R.id.tv_title).text = "房贷计算"

        // Page 0 is the starting page, so the business button gets the highlight before any click
        // or page change has happened.
        requireView().findViewById<TextView>(R.id.mor_btn_business).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
        requireView().findViewById<TextView>(R.id.mor_btn_business).setTextColor(resources.getColor(R.color.colorTextGreen))
        requireView().findViewById<TextView>(R.id.mor_btn_business).setOnClickListener {
            // Setting currentItem to a different page fires onPageSelected, which restyles the
            // buttons as well. If the page is already current, ViewPager fires no selection
            // callback, so the restyle below keeps the tapped button highlighted in that case too.
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            updateDefault()
            requireView().findViewById<TextView>(R.id.mor_btn_business).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
            requireView().findViewById<TextView>(R.id.mor_btn_business).setTextColor(resources.getColor(R.color.colorTextGreen))
        }
        requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
            updateDefault()
            requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
            requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setTextColor(resources.getColor(R.color.colorTextGreen))
        }
        requireView().findViewById<TextView>(R.id.mor_btn_combination).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
            updateDefault()
            requireView().findViewById<TextView>(R.id.mor_btn_combination).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
            requireView().findViewById<TextView>(R.id.mor_btn_combination).setTextColor(resources.getColor(R.color.colorTextGreen))
        }

        // The three pages are inflated without a parent so that instantiateItem can attach them to
        // the ViewPager later; a view can only have one parent at a time.
        val inflater = LayoutInflater.from(requireActivity())
        val tab01 = inflater.inflate(R.layout.layout_tab01, null)
        val tab02 = inflater.inflate(R.layout.layout_tab02, null)
        val tab03 = inflater.inflate(R.layout.layout_tab03, null)

        //还款方式选择
        tab01.findViewById<RadioGroup>(R.id.rb_way).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.etn -> {
                    way1 = "等额本息"
                }
                R.id.ydbj -> {
                    way1 = "等额本金"
                }
                else -> {}
            }
        }

        // Same mapping as tab01, but writes way2.
        tab02.findViewById<RadioGroup>(R.id.rb_way).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.etn -> {
                    way2 = "等额本息"
                }
                R.id.ydbj -> {
                    way2 = "等额本金"
                }
                else -> {}
            }
        }

        // Same mapping as tab01, but writes way3.
        tab03.findViewById<RadioGroup>(R.id.rb_way).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.etn -> {
                    way3 = "等额本息"
                }
                R.id.ydbj -> {
                    way3 = "等额本金"
                }
                else -> {}
            }
        }

        tab01.findViewById<Button>(R.id.bt_start_1).run {
            // The click body is handed to RxUtils.doubleClick rather than a plain click listener;
            // a bare return inside onEventClick ends that call only.
            RxUtils.doubleClick(this, object : RxUtils.OnEvent {
                override fun onEventClick() {
                    // The checks run in this order: amount empty, rate empty, years empty or
                    // exactly "0", then all three numeric, then the amount range and the year cap.
                    // Only the first failure is shown. The rate gets no range check.
                    if (tab01.findViewById<EditText>(R.id.et_mor_amount).text.toString().isEmpty()) {
                        showToast("请输入贷款金额！", Toast.LENGTH_SHORT)
                    } else if (tab01.findViewById<EditText>(R.id.et_mor_rate).text.toString().isEmpty()) {
                        showToast("请输入利率！", Toast.LENGTH_SHORT)
                    } else {
                        val time = tab01.findViewById<EditText>(R.id.et_mor_time).text.toString()
                        if (time.isEmpty() || time == "0") {
                            showToast("请输入贷款年限！", Toast.LENGTH_SHORT)
                        } else {
                            if (CheckNum.isNumber(tab01.findViewById<EditText>(R.id.et_mor_amount).text.toString()) && CheckNum.isNumber(tab01.findViewById<EditText>(R.id.et_mor_rate).text.toString()) && CheckNum.isNumber(tab01.findViewById<EditText>(R.id.et_mor_time).text.toString())) {
                                // The amount is read as a Double and must lie between 1 and 9999
                                // inclusive, in the unit the toast text names. For example, "0.5"
                                // stops here with the minimum message, while "50" passes on to the
                                // year check.
                                if (java.lang.Double.parseDouble(tab01.findViewById<EditText>(R.id.et_mor_amount).text.toString()) > 9999) {
                                    showToast("贷款金额最高为9999w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (java.lang.Double.parseDouble(tab01.findViewById<EditText>(R.id.et_mor_amount).text.toString()) < 1) {
                                    showToast("贷款金额最低为1w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (Integer.parseInt(time) > 30) {
                                    showToast("贷款期限最高为30年！", Toast.LENGTH_SHORT)
                                    return
                                }
                            } else {
                                showToast("输入的数字不合法！", Toast.LENGTH_SHORT)
                                return
                            }
                            // The amount and rate are passed positionally after the method label,
                            // and the years by name. The values stay as the raw field strings, not
                            // the parsed numbers.
                            val param = Mortgage(
                                way1,
                                tab01.findViewById<EditText>(R.id.et_mor_amount).text.toString(),
                                tab01.findViewById<EditText>(R.id.et_mor_rate).text.toString(),
                                time = time
                            )
                            toActivityResult(param)
                        }
                    }
                }
            })
        }
        // The provident-fund page runs the same chain of checks on its own three fields, but with
        // a lower amount ceiling.
        tab02.findViewById<Button>(R.id.bt_start_2).run {
            RxUtils.doubleClick(this, object : RxUtils.OnEvent {
                override fun onEventClick() {
                    if (tab02.findViewById<EditText>(R.id.et_mor_provident_fund_amount).text.toString().isEmpty()) {
                        showToast("请输入贷款金额！", Toast.LENGTH_SHORT)
                    } else if (tab02.findViewById<EditText>(R.id.et_mor_provident_fund_rate).text.toString().isEmpty()) {
                        showToast("请输入利率！", Toast.LENGTH_SHORT)
                    } else {
                        val time = tab02.findViewById<EditText>(R.id.et_mor_provident_fund_time).text.toString()
                        if (time.isEmpty() || time == "0") {
                            showToast("请输入贷款年限！", Toast.LENGTH_SHORT)
                        } else {
                            if (CheckNum.isNumber(tab02.findViewById<EditText>(R.id.et_mor_provident_fund_amount).text.toString()) && CheckNum.isNumber(tab02.findViewById<EditText>(R.id.et_mor_provident_fund_rate).text.toString()) && CheckNum.isNumber(tab02.findViewById<EditText>(R.id.et_mor_provident_fund_time).text.toString())) {
                                // The ceiling here is 100, not 9999. For example, an amount of
                                // "150" is rejected here even though it would pass on page 0.
                                if (java.lang.Double.parseDouble(tab02.findViewById<EditText>(R.id.et_mor_provident_fund_amount).text.toString()) > 100) {
                                    showToast("公积金贷款金额最高为100w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (java.lang.Double.parseDouble(tab02.findViewById<EditText>(R.id.et_mor_provident_fund_amount).text.toString()) < 1) {
                                    showToast("公积金贷款金额最低为1w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (Integer.parseInt(tab02.findViewById<EditText>(R.id.et_mor_provident_fund_time).text.toString()) > 30) {
                                    showToast("贷款期限最高为30年！", Toast.LENGTH_SHORT)
                                    return
                                }
                            } else {
                                showToast("输入的数字不合法！", Toast.LENGTH_SHORT)
                                return
                            }
                            // The amount and rate go in as named fundAmount and fundRate
                            // arguments. The years are read again from the field, which holds the
                            // same text as time.
                            val param = Mortgage(
                                way2,
                                fundAmount = tab02.findViewById<EditText>(R.id.et_mor_provident_fund_amount).text.toString(),
                                fundRate = tab02.findViewById<EditText>(R.id.et_mor_provident_fund_rate).text.toString(),
                                time = tab02.findViewById<EditText>(R.id.et_mor_provident_fund_time).text.toString()
                            )
                            toActivityResult(param)
                        }
                    }
                }
            })
        }
        // The combined page needs four non-empty fields plus the years before any numeric check
        // runs. The empty checks follow field order: business amount, business rate, fund amount,
        // fund rate.
        tab03.findViewById<Button>(R.id.bt_start_3).run {
            RxUtils.doubleClick(this, object : RxUtils.OnEvent {
                override fun onEventClick() {
                    if (tab03.findViewById<EditText>(R.id.et_mor_bus_amount).text.toString().isEmpty()) {
                        showToast("请输入商业贷款金额！", Toast.LENGTH_SHORT)
                    } else if (tab03.findViewById<EditText>(R.id.et_mor_bus_rate).text.toString().isEmpty()) {
                        showToast("请输入商业贷款利率！", Toast.LENGTH_SHORT)
                    } else if (tab03.findViewById<EditText>(R.id.et_mor_fund_amount).text.toString().isEmpty()) {
                        showToast("请输入公积金贷款金额！", Toast.LENGTH_SHORT)
                    } else if (tab03.findViewById<EditText>(R.id.et_mor_fund_rate).text.toString().isEmpty()) {
                        showToast("请输入公积金贷款利率！", Toast.LENGTH_SHORT)
                    } else {
                        val time = tab03.findViewById<EditText>(R.id.et_mor_com_time).text.toString()
                        if (time.isEmpty() || time == "0") {
                            showToast("请输入贷款年限！", Toast.LENGTH_SHORT)
                        } else {
                            // All five fields must pass CheckNum.isNumber, or the single
                            // invalid-number toast appears. After that, the business amount is
                            // checked against 1..9999 first, then the fund amount against 1..100,
                            // then the 30-year cap.
                            if (CheckNum.isNumber(tab03.findViewById<EditText>(R.id.et_mor_bus_amount).text.toString()) && CheckNum.isNumber(tab03.findViewById<EditText>(R.id.et_mor_bus_rate).text.toString()) && CheckNum.isNumber(tab03.findViewById<EditText>(R.id.et_mor_fund_amount).text.toString()) && CheckNum.isNumber(tab03.findViewById<EditText>(R.id.et_mor_fund_rate).text.toString()) && CheckNum.isNumber(tab03.findViewById<EditText>(R.id.et_mor_com_time).text.toString())) {
                                if (java.lang.Double.parseDouble(tab03.findViewById<EditText>(R.id.et_mor_bus_amount).text.toString()) > 9999) {
                                    showToast("商业贷款金额最高为9999w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (java.lang.Double.parseDouble(tab03.findViewById<EditText>(R.id.et_mor_bus_amount).text.toString()) < 1) {
                                    showToast("商业贷款金额最低为1w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (java.lang.Double.parseDouble(tab03.findViewById<EditText>(R.id.et_mor_fund_amount).text.toString()) > 100) {
                                    showToast("公积金贷款金额最高为100w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (java.lang.Double.parseDouble(tab03.findViewById<EditText>(R.id.et_mor_fund_amount).text.toString()) < 1) {
                                    showToast("公积金贷款金额最低为1w元！", Toast.LENGTH_SHORT)
                                    return
                                } else if (Integer.parseInt(tab03.findViewById<EditText>(R.id.et_mor_com_time).text.toString()) > 30) {
                                    showToast("贷款期限最多30年！", Toast.LENGTH_SHORT)
                                    return
                                }
                            } else {
                                showToast("输入的数字不合法！", Toast.LENGTH_SHORT)
                                return
                            }
                            // All six values are passed positionally: method, business amount,
                            // business rate, fund amount, fund rate, years. Their meaning
                            // therefore depends on the order of Mortgage's parameters.
                            val param = Mortgage(
                                way3,
                                tab03.findViewById<EditText>(R.id.et_mor_bus_amount).text.toString(),
                                tab03.findViewById<EditText>(R.id.et_mor_bus_rate).text.toString(),
                                tab03.findViewById<EditText>(R.id.et_mor_fund_amount).text.toString(),
                                tab03.findViewById<EditText>(R.id.et_mor_fund_rate).text.toString(),
                                tab03.findViewById<EditText>(R.id.et_mor_com_time).text.toString()
                            )
                            toActivityResult(param)
                        }
                    }
                }
            })
        }

        // Insertion order sets the page order, so it must stay in step with the 0, 1, 2 indexes
        // used by the buttons and onPageSelected.
        mViews.add(tab01)
        mViews.add(tab02)
        mViews.add(tab03)

        // Each page's View doubles as its key object. The page count comes from mViews, which
        // holds three views once the adds above have run.
        mAdapter = object : PagerAdapter() {

            override fun getCount(): Int {
                return mViews.size
            }

            // Because instantiateItem returns the view itself as its key, ViewPager matches a key
            // to a page by simple equality.
            override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
                return arg0 == arg1
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The same view is re-added whenever ViewPager brings this position back into
                // range after destroyItem. Adding it again while it is still attached would throw,
                // because a view can have only one parent.
                container.addView(mViews[position])
                return mViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Detaches the page but keeps it in mViews, so its inputs and listeners survive
                // being scrolled out of range.
                container.removeView(mViews[position])
            }
        }


        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter

        // Only page selection matters here; the scroll callbacks are left empty.
        requireView().findViewById<ViewPager>(R.id.viewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, off: Float, offPixels: Int) {}
            override fun onPageSelected(pos: Int) {
                // The highlight follows the pager's currentItem rather than the pos argument.
                val currentItem = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
                updateDefault()
                when (currentItem) {
                    0 -> {
                        requireView().findViewById<TextView>(R.id.mor_btn_business).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
                        requireView().findViewById<TextView>(R.id.mor_btn_business).setTextColor(resources.getColor(R.color.colorTextGreen))
                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
                        requireView().findViewById<TextView>(R.id.mor_btn_provident_fund).setTextColor(resources.getColor(R.color.colorTextGreen))
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.mor_btn_combination).setBackgroundResource(R.drawable.tv_round_conners_select_bg2)
                        requireView().findViewById<TextView>(R.id.mor_btn_combination).setTextColor(resources.getColor(R.color.colorTextGreen))
                    }
                    else -> {}
                }
            }

            override fun onPageScrollStateChanged(arg0: Int) {}

        })
    }

    /**
     * Puts the pager on the first page, matching the business button highlighted in initView. The
     * value is set on the same ViewPager instance that initView configured.
     */
    override fun initData() {
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
    }
}
