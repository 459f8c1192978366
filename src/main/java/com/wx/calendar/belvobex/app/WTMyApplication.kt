/*
 * Sets up process-wide state at app start: a static instance for code that has no Context, MMKV
 * storage, Koin with AppModules, and the default load-more footer view.
 */
package com.wx.calendar.belvobex.app

import android.app.Application
import app.di.AppModules
import app.ui.provider.ItemViewProvider
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class WTMyApplication : Application() {
    companion object {
        lateinit var instance: WTMyApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so ToastUtils, AppUtils and DeviceUtils can reach the application from
        // then on.
        instance = this
        // Must run before any MmkvTUtil call.
        MMKV.initialize(this)
        startKoin {
            androidContext(this@WTMyApplication)
            modules(AppModules.modules)
        }
        LoadMoreModuleConfig.defLoadMoreView = ItemViewProvider()
    }
}
