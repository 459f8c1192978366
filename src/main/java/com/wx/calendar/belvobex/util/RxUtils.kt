/*
 * Limits how often a view's clicks reach a callback: only the first click in each throttle window
 * is passed on, and later clicks in that window are dropped. Both overloads subscribe to
 * RxView.clicks.
 */
package com.wx.calendar.belvobex.util

import android.annotation.SuppressLint
import android.view.View

import com.jakewharton.rxbinding.view.RxView

import rx.functions.Action1

import java.util.concurrent.TimeUnit

object RxUtils {
    private var onevent:OnEvent? = null
    @SuppressLint("ClickableViewAccessibility")
//防重复点击
    fun doubleClick(view: View, onEvent: OnEvent) {
        // With the one-second window, clicks at 0 ms and 600 ms fire once, and a click at 1100 ms
        // fires again.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Action1<Void?> {
                override fun call(`object`: Void?) {
                    onevent.let {
                        onEvent.onEventClick()
                    }
                }
            })

    }
    @SuppressLint("ClickableViewAccessibility")
    fun doubleClick(view: View, onEvent: OnEvent, time: Long) {

        // time is in seconds, so 2 blocks repeat clicks for two seconds after each accepted click.
        RxView.clicks(view).throttleFirst(time, TimeUnit.SECONDS)
            .subscribe(object : Action1<Void?> {
                override fun call(`object`: Void?) {
                    onevent.let {
                        onEvent.onEventClick()
                    }
                }
            })
    }

    interface OnEvent {
        fun onEventClick()
    }
}
