/*
 * Shows the dialog_jy layout at a width scale of 0.8, with no enter or exit animation set; its
 * only wired action is the bt_sure button, which dismisses it.
 */
package com.wx.calendar.belvobex.ui.health

import android.animation.AnimatorSet
import android.content.Context
import android.widget.Button
import app.util.ClickListener
import com.wx.calendar.belvobex.R
import com.wx.calendar.belvobex.dialog.BaseWTDialog

class JYDataErrorDialog(context: Context) : BaseWTDialog(context) {
    override fun getContentViewId(): Int {
        return R.layout.dialog_jy
    }

    override fun setWidthScale(): Float {
        return 0.8f
    }

    override fun init() {
        findViewById<Button>(R.id.bt_sure).setOnClickListener(ClickListener<Button> {
            dismiss()
        })
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }
}
