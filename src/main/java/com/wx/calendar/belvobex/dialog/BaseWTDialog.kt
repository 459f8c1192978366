/*
 * A base dialog in the MyDialog style that subclasses complete with a layout, a width share, setup
 * code, and optional enter and exit animations. onCreate applies the layout and the width before
 * calling init. show starts the enter animation after the window is shown. dismiss holds back the
 * real dismissal until the exit animation ends.
 */
package com.wx.calendar.belvobex.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.wx.calendar.belvobex.R

abstract class BaseWTDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    abstract fun getContentViewId(): Int

    /** Share of the screen width that the dialog takes. */
    abstract fun setWidthScale(): Float

    abstract fun init()

    abstract fun setEnterAnim(): AnimatorSet?

    abstract fun setExitAnim(): AnimatorSet?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        window!!.attributes = window!!.attributes.apply {
            // The width is a share of the screen width: at 1080 pixels and a scale of 0.8, the
            // dialog is 864 pixels wide.
            width = (context.resources.displayMetrics.widthPixels * setWidthScale()).toInt()
        }
        init()
    }

    override fun show() {
        super.show()
        setEnterAnim()?.start()
    }

    override fun dismiss() {
        // Without an exit animation the dialog closes at once. Otherwise, each call asks for the
        // animation again and adds a listener that calls the base dismiss when it ends.
        val exit = setExitAnim() ?: return super.dismiss()
        exit.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super@BaseWTDialog.dismiss()
            }
        })
        exit.start()
    }
}
