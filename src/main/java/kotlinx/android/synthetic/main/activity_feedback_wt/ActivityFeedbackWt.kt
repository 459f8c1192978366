// What Kotlin Android Extensions generated for layout/activity_feedback_wt.xml: one accessor a view that the code uses.
package kotlinx.android.synthetic.main.activity_feedback_wt

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.wx.calendar.belvobex.R

/**
 * Each access looks the view up again; it throws if the current content view has no such id.
 */
val Activity.rl_top: RelativeLayout get() = findViewById(R.id.rl_top)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.et_idea: EditText get() = findViewById(R.id.et_idea)
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
val Activity.rg_feedback: RadioGroup get() = findViewById(R.id.rg_feedback)
val Activity.rb_jy: RadioButton get() = findViewById(R.id.rb_jy)
/**
 * Checking this button sends feedbackType 2, as FeedbackTest expects.
 */
val Activity.rb_ts: RadioButton get() = findViewById(R.id.rb_ts)
val Activity.rb_gz: RadioButton get() = findViewById(R.id.rb_gz)
val Activity.rb_qt: RadioButton get() = findViewById(R.id.rb_qt)
/**
 * Submits the idea and phone fields.
 */
val Activity.tv_commit: TextView get() = findViewById(R.id.tv_commit)
/**
 * Opens the contact dialog, whose rl_qq row copies a number and whose rl_ky row closes it.
 */
val Activity.tv_lxkf: TextView get() = findViewById(R.id.tv_lxkf)
