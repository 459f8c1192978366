/*
 * Collects user feedback on one screen: free text, an 11-character contact field and a category
 * picked from a radio group. Tapping commit checks the inputs, packs them with the app version and
 * a device id into a FeedbackBean and passes it to WTFeedbackViewModel. The reply comes back
 * through feedbackMessage, which startObserve watches: it shows the text and closes the screen. A
 * separate contact dialog offers a row that copies a fixed string to the clipboard.
 */
package com.wx.calendar.belvobex.ui.mine

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.ui.base.BaseVMWTActivity
import com.wx.calendar.belvobex.util.AppUtils
import com.wx.calendar.belvobex.util.DeviceUtils
import com.wx.calendar.belvobex.util.StatusBarUtil
import com.wx.calendar.belvobex.util.StringUtils
import com.wx.calendar.belvobex.util.ToastUtils
import com.wx.calendar.belvobex.vm.WTFeedbackViewModel
import kotlinx.android.synthetic.main.activity_feedback_wt.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FeedbackWTActivity :BaseVMWTActivity<WTFeedbackViewModel>(){

    /**
     * Created on the first showContact call and reused after that, so it is null only until the
     * dialog is first opened.
     */
    var mDialog:Dialog?=null
    /**
     * Starts at 1, the same code the rb_jy branch sets, so a submit without touching the radio
     * group sends 1. The listener below sets 2, 3 or 99 for the other choices.
     */
    var feedbackType=1
    override fun initData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_feedback_wt
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this,rl_top)
        StatusBarUtil.darkMode(this, true)
        tv_title.text="意见反馈"
        iv_back.setOnClickListener {
            finish()
        }
        et_idea.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Reads the field's full length rather than s. At 200 characters or more, every
            // further change repeats the toast, but nothing here blocks the input.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
              var ideaLength=  et_idea.text.length
                if(ideaLength>=200){
                    ToastUtils.showShort("已达到最大输入限制")
                }
            }
        })
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Maps the checked id to a category code and gives the chosen label color_333333 and the
        // other three color_666666. An id outside these four branches leaves both the code and the
        // colors unchanged.
        rg_feedback.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_gz -> {
                    feedbackType=3
                    rb_jy.setTextColor(resources.getColor(R.color.color_666666))
                    rb_ts.setTextColor(resources.getColor(R.color.color_666666))
                    rb_gz.setTextColor(resources.getColor(R.color.color_333333))
                    rb_qt.setTextColor(resources.getColor(R.color.color_666666))
                }
                R.id.rb_jy -> {
                    feedbackType=1
                    rb_jy.setTextColor(resources.getColor(R.color.color_333333))
                    rb_ts.setTextColor(resources.getColor(R.color.color_666666))
                    rb_gz.setTextColor(resources.getColor(R.color.color_666666))
                    rb_qt.setTextColor(resources.getColor(R.color.color_666666))
                }
                R.id.rb_ts -> {
                    feedbackType=2
                    rb_jy.setTextColor(resources.getColor(R.color.color_666666))
                    rb_ts.setTextColor(resources.getColor(R.color.color_333333))
                    rb_gz.setTextColor(resources.getColor(R.color.color_666666))
                    rb_qt.setTextColor(resources.getColor(R.color.color_666666))
                }
                R.id.rb_qt -> {
                    feedbackType=99
                    rb_jy.setTextColor(resources.getColor(R.color.color_666666))
                    rb_ts.setTextColor(resources.getColor(R.color.color_666666))
                    rb_gz.setTextColor(resources.getColor(R.color.color_666666))
                    rb_qt.setTextColor(resources.getColor(R.color.color_333333))
                }
            }
        }
        tv_commit.setOnClickListener {
            // Tests the untrimmed length. An empty field fails here, so it gets this message
            // rather than the empty-field one below. Eleven spaces pass this test and are caught
            // by the trimmed check that follows.
            if(et_phone.text.toString().length!=11){
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            // The trim predicate removes spaces and control characters from both ends, so
            // whitespace-only input counts as empty.
            if(StringUtils.isEmpty(et_idea.text.toString().trim { it <= ' ' })
                ||StringUtils.isEmpty(et_phone.text.toString().trim { it <= ' ' })){
                ToastUtils.showShort("反馈内容或者联系人不能为空")
                return@setOnClickListener
            }
            if(et_phone.text.toString().length==11) {
                // Sends the trimmed text, not the raw field contents. appSource is a fixed tag,
                // and the version and device id come from the utility classes.
                var feedbackBean= FeedbackBean()
                feedbackBean.appSource="wtrl"
                feedbackBean.appVersion=AppUtils.getAppVersionName()
                feedbackBean.deviceId= DeviceUtils.getUniqueDeviceId()
                feedbackBean.content=et_idea.text.toString().trim { it <= ' ' }
                feedbackBean.contactInformation=et_phone.text.toString().trim { it <= ' ' }
                feedbackBean.feedbackType=feedbackType
                // Nothing is shown here; the result arrives through feedbackMessage in
                // startObserve.
                mViewModel.getFeedback(feedbackBean)
            }
        }
        tv_lxkf.setOnClickListener {
            showContact()
        }
    }

    private fun showContact() {
        if(mDialog==null) {
            mDialog = Dialog(this, R.style.MyDialog)
        }
        // Runs on every call, so each opening inflates a fresh layout and attaches the click
        // listeners below to the new views.
        mDialog!!.setContentView(R.layout.dialog_contact_wt)
        // Both of these rows only close the dialog.
        mDialog!!.findViewById<View>(R.id.rl_ky).setOnClickListener {
            mDialog!!.dismiss()
        }
        mDialog!!.findViewById<View>(R.id.rl_zfbfwgzh).setOnClickListener {
            mDialog!!.dismiss()
        }
        // Copies the contact number to the clipboard
        mDialog!!.findViewById<View>(R.id.rl_qq).setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData =
                ClipData.newPlainText("Label", "123456789")
            cm.setPrimaryClip(clipData)
            Toast.makeText(
                application, "复制成功",
                Toast.LENGTH_SHORT
            ).show()
        }
        // A tap outside the dialog also dismisses it.
        mDialog!!.setCanceledOnTouchOutside(true)
        mDialog!!.show()
    }


    override fun initVM(): WTFeedbackViewModel {
        // Koin supplies a view model scoped to this activity.
        return getViewModel<WTFeedbackViewModel>()
    }

    override fun startObserve() {
        // Every message shows a toast and then finishes the activity, whatever the text says.
        mViewModel. feedbackMessage.observe(this, Observer {
           ToastUtils.showShort(it)
            finish()
        })
    }

}
