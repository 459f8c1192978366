/*
 * Network helpers for the app: one asks the application's connectivity service whether the active
 * network has Wi-Fi, cellular or Ethernet transport, and the other runs a suspending request so
 * that failures come back as a ResultData value.
 */
package com.wx.calendar.belvobex.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.wx.calendar.belvobex.app.WTMyApplication
import com.wx.calendar.belvobex.bean.base.ResultData
import kotlinx.coroutines.CancellationException

/**
 * 检查网络可用性
 */
fun isInternetAvailable(): Boolean {
    val connectivityManager = WTMyApplication.instance
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return connectivityManager?.let { manager ->
        val network = manager.activeNetwork
        // A missing active network or missing capabilities gives false, as does a network with
        // none of the three transports.
        val networkCapabilities = manager.getNetworkCapabilities(network)
        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
    } ?: false
}

/**
 * 安全执行挂起网络请求，处理异常
 */
suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> {
    // Any Exception thrown by the call comes back as ResultData.Error instead of propagating, but
    // a cancellation still propagates to the caller.
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The caught exception is kept inside the Error so callers can inspect it.
        ResultData.Error(e)
    }
}
