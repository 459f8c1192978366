/*
 * Adds a view model to BaseWTActivity. initVM and startObserve run before the base onCreate builds
 * the views, so initView and initData can already use mViewModel.
 */
package com.wx.calendar.belvobex.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModel

abstract class BaseVMWTActivity<VM : ViewModel> : BaseWTActivity() {
    lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = initVM()
        startObserve()
        super.onCreate(savedInstanceState)
    }
}
