// What Kotlin Android Extensions generated for layout/fragment_cal_health.xml: one accessor a view that the code uses.
package kotlinx.android.synthetic.main.fragment_cal_health

import androidx.fragment.app.Fragment
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.wx.calendar.belvobex.R

/**
 * Each getter calls requireView, so using it before onCreateView returns or after the view is
 * destroyed throws IllegalStateException. Each access also repeats the lookup.
 */
val Fragment.rl_top: RelativeLayout get() = requireView().findViewById(R.id.rl_top)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Fragment.rl_select_dj: RelativeLayout get() = requireView().findViewById(R.id.rl_select_dj)
val Fragment.tv_select_dj: TextView get() = requireView().findViewById(R.id.tv_select_dj)
val Fragment.rl_select_sex: RelativeLayout get() = requireView().findViewById(R.id.rl_select_sex)
val Fragment.tv_select_sex: TextView get() = requireView().findViewById(R.id.tv_select_sex)
/**
 * Unlike the other controls here, this one is a Button.
 */
val Fragment.bt_js: Button get() = requireView().findViewById(R.id.bt_js)
val Fragment.et_height: EditText get() = requireView().findViewById(R.id.et_height)
val Fragment.et_weight: EditText get() = requireView().findViewById(R.id.et_weight)
val Fragment.et_old: EditText get() = requireView().findViewById(R.id.et_old)
val Fragment.et_yw: EditText get() = requireView().findViewById(R.id.et_yw)
val Fragment.tv_reset: TextView get() = requireView().findViewById(R.id.tv_reset)
/**
 * A container for the three value views below.
 */
val Fragment.ll_result: LinearLayout get() = requireView().findViewById(R.id.ll_result)
val Fragment.tv_ber_value: TextView get() = requireView().findViewById(R.id.tv_ber_value)
val Fragment.tv_bmr_value: TextView get() = requireView().findViewById(R.id.tv_bmr_value)
val Fragment.tv_kll_value: TextView get() = requireView().findViewById(R.id.tv_kll_value)
