/*
 * Computes health figures from a form: height, weight, age, waist, an activity level and sex.
 * initView wires up two picker dialogs and a calculate button. The pickers store the chosen list
 * indexes in mSexPosition and mDJPosition. The button checks every field and both choices, then
 * calls toShowData, which reads the text fields again and assumes those checks passed. The reset
 * link clears the inputs and sets both indexes back to -1, so the pickers must be used again
 * before the next calculation.
 */
package com.wx.calendar.belvobex.ui.health

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.ui.base.BaseWTFragment
import com.wx.calendar.belvobex.ui.mortgage.CheckNum
import com.wx.calendar.belvobex.util.RxUtils
import com.wx.calendar.belvobex.util.StatusBarUtil

import kotlinx.android.synthetic.main.fragment_cal_health.*

import java.math.BigDecimal

class CalHealthFragment : BaseWTFragment() {

    /**
     * Index of the chosen entry in the sex list: 0 is the first entry and 1 is the second. -1
     * means nothing is chosen yet, and the calculate button refuses to run.
     */
    private var mSexPosition = -1
    /**
     * Index of the chosen activity level, from 0 to 4, in the same order as the multipliers in
     * toShowData. -1 means nothing is chosen.
     */
    private var mDJPosition = -1


    /**
     * 关闭键盘事件
     */
    private fun toHideSoft() {
        //获取当前Activity上的view
        val view = requireActivity().window.peekDecorView()
        // Hides the soft keyboard of the current window. The calculate handler calls this just
        // before the result panel is shown.
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)//隐藏键盘
    }

    override fun initData() {

    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_cal_health
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireActivity(), rl_top)
        StatusBarUtil.darkMode(requireActivity(), true)
        tv_title.text = "健康指数计算器"
        iv_back.visibility = View.GONE


        // The order of this list sets the index stored in mDJPosition. toShowData maps index 0 to
        // 1.2 and index 4 to 1.9, so any reordering or new entry here must also be made there.
        RxUtils.doubleClick(rl_select_dj, object : RxUtils.OnEvent {
            override fun onEventClick() {
                val list = arrayListOf<String>(
                    "无运动习惯者/久坐族",
                    "轻度运动者/每周1至3天运动",
                    "中度运动者/每周3至5天运动",
                    "激烈运动者/每周6至7天运动",
                    "超激烈运动者/体力活工作/每天训练2次"
                )
                val dialog =
                    UnitDialog(
                        requireActivity(),
                        list,
                        "运动量等级"
                    )
                dialog.setOnSelectClickListener(object : UnitDialog.OnSelectClickListener {
                    override fun onSelect(position: Int) {
                        tv_select_dj.text = list[position]
                        mDJPosition = position
                    }
                })
                dialog.show()
            }
        })

        // Index 0 picks the formulas with 44.74 and +5, and index 1 picks those with 34.89 and
        // -161. This holds both in the pre-check below and in toShowData.
        RxUtils.doubleClick(rl_select_sex, object : RxUtils.OnEvent {
            override fun onEventClick() {
                val list = arrayListOf<String>(
                    "男",
                    "女"
                )
                val dialog =
                    UnitDialog(
                        requireActivity(),
                        list,
                        "性别"
                    )
                dialog.setOnSelectClickListener(object : UnitDialog.OnSelectClickListener {
                    override fun onSelect(position: Int) {
                        tv_select_sex.text = list[position]
                        mSexPosition = position
                    }
                })
                dialog.show()
            }
        })

        RxUtils.doubleClick(bt_js, object : RxUtils.OnEvent {
            override fun onEventClick() {
                // Each empty-field check stops at the first blank input with the same message.
                // Numbers are only parsed once all four fields are filled.
                if (et_height.text.toString().isEmpty()) {
                    Toast.makeText(requireActivity(), "条件不足！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (et_weight.text.toString().isEmpty()) {
                    Toast.makeText(requireActivity(), "条件不足！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (et_old.text.toString().isEmpty()) {
                    Toast.makeText(requireActivity(), "条件不足！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (et_yw.text.toString().isEmpty()) {
                    Toast.makeText(requireActivity(), "条件不足！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (!CheckNum.isNumber(et_height.text.toString()) || !CheckNum.isNumber(et_weight.text.toString()) || !CheckNum.isNumber(
                        et_old.text.toString()
                    ) || !CheckNum.isNumber(et_yw.text.toString())
                ) {
                    Toast.makeText(requireActivity(), "输入的数字不合法！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (et_height.text.toString().toDouble() < 50 || et_height.text.toString()
                        .toDouble() > 300
                ) {
                    Toast.makeText(requireActivity(), "请输入正常的身高！", Toast.LENGTH_SHORT).show()
                    return
                }

                // Weight must be strictly positive because toShowData divides by it when working
                // out the percentage.
                if (et_weight.text.toString().toDouble() <= 0 || et_weight.text.toString()
                        .toDouble() > 300
                ) {
                    Toast.makeText(requireActivity(), "请输入正常的体重！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (et_old.text.toString().toDouble() < 0 || et_old.text.toString()
                        .toDouble() > 150
                ) {
                    Toast.makeText(requireActivity(), "请输入正常的年龄！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (et_yw.text.toString().toDouble() <= 0 || et_yw.text.toString()
                        .toDouble() > 100
                ) {
                    Toast.makeText(requireActivity(), "请输入正常的腰围！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (mDJPosition == -1) {
                    Toast.makeText(requireActivity(), "请选择运动等级！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (mSexPosition == -1) {
                    Toast.makeText(requireActivity(), "请选择性别！", Toast.LENGTH_SHORT).show()
                    return
                }
                toHideSoft()
                // Rejects inputs whose waist term is smaller than the weight term, since that
                // would make the percentage negative. Example for the first entry, waist 60 and
                // weight 70: 60*0.74 = 44.4 and 70*0.082+44.74 = 50.48, so the result is -6.08,
                // the error dialog opens and nothing is shown.
                when (mSexPosition) {
                    0 -> {
                        if ((et_yw.text.toString().toDouble() * 0.74) - (et_weight.text.toString()
                                .toDouble() * 0.082 + 44.74) < 0
                        ) {
                            JYDataErrorDialog(requireActivity()).show()
                            return
                        }
                    }
                    1 -> {
                        if ((et_yw.text.toString().toDouble() * 0.74) - (et_weight.text.toString()
                                .toDouble() * 0.082 + 34.89) < 0
                        ) {
                            JYDataErrorDialog(requireActivity()).show()
                            return
                        }
                    }
                }
                toShowData()
            }

        })

        // Clears the result panel, the inputs and both selections, so the validation in the
        // calculate handler fails until everything is entered again.
        tv_reset.setOnClickListener {
            ll_result.visibility = View.GONE
            et_height.setText("")
            et_weight.setText("")
            et_old.setText("")
            et_yw.setText("")
            tv_select_dj.text = ""
            tv_select_sex.text = ""
            mDJPosition = -1
            mSexPosition = -1
        }

    }

    /**
     * Fills the result panel from the field text, which it parses again. It must only be reached
     * after the calculate handler's checks, because it does no checking of its own.
     */
    private fun toShowData() {
        ll_result.visibility = View.VISIBLE
        // 1，ber 计算
        var ber = ""
        var bmr = 0.0
        when (mSexPosition) {
            0 -> {
                // The numerator is built from a double, divided by the weight to a scale of 2 with
                // half-up rounding, then multiplied by 100. Example: waist 90, weight 70 gives
                // 66.6-50.48 = 16.12, and 16.12/70 = 0.2303, which rounds to 0.23 and becomes
                // "23.00".
                ber = BigDecimal((et_yw.text.toString().toDouble() * 0.74) - (et_weight.text.toString()
                    .toDouble() * 0.082 + 44.74)).divide(
                    BigDecimal(et_weight.text.toString()),
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).multiply(
                    BigDecimal(100)
                ).toString()
                // Example for the first entry with weight 70, height 175 and age 30:
                // 700+1093.75-150+5 = 1648.75.
                bmr =
                    10 * et_weight.text.toString().toDouble() + 6.25 * et_height.text.toString().toDouble() - 5 * et_old.text.toString()
                        .toDouble() + 5
            }
            1 -> {
                ber = BigDecimal((et_yw.text.toString().toDouble() * 0.74) - (et_weight.text.toString()
                    .toDouble() * 0.082 + 34.89)).divide(
                    BigDecimal(et_weight.text.toString()),
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).multiply(
                    BigDecimal(100)
                ).toString()
                // The same terms as the first entry, but the constant is -161 instead of +5. With
                // the same inputs this gives 1482.75.
                bmr =
                    10 * et_weight.text.toString().toDouble() + 6.25 * et_height.text.toString().toDouble() - 5 * et_old.text.toString()
                        .toDouble() - 161
            }
        }
        // 2，按运动等级计算每日消耗热量
        var kll = 0.0
        // Scales bmr by the activity multiplier. Example: 1648.75 at index 0 gives 1978.5. An
        // index outside 0 to 4 would leave kll at 0.0, but the calculate handler has already
        // rejected -1.
        when (mDJPosition) {
            0 -> {
                kll = bmr * 1.2
            }
            1 -> {
                kll = bmr * 1.375
            }
            2 -> {
                kll = bmr * 1.55
            }
            3 -> {
                kll = bmr * 1.725
            }
            4 -> {
                kll = bmr * 1.9
            }
        }
        // ber already has two decimal places from the BigDecimal scale, so only the percent sign
        // is added.
        tv_ber_value.text = ber + "%"
        // Both energy values are shown with two decimals, for example "1648.75" and "1978.50".
        tv_bmr_value.text = String.format("%.2f", bmr) + "大卡"
        tv_kll_value.text = String.format("%.2f", kll) + "大卡"

    }
}
