/*
 * Builds a Retrofit service with a Gson converter that posts feedback to the server at BASE_URL,
 * and declares the request and the reply shape.
 */
package com.wx.calendar.belvobex.api

import com.wx.calendar.belvobex.bean.FeedbackBean
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

class WTRetrofitClient(type: Int) {
    companion object {
        /** The feedback server; it runs on this machine (see the README). */
        var BASE_URL = "http://127.0.0.1:8089/"
    }

    /**
     * BASE_URL is read when the client is constructed, so changing it affects only clients built
     * afterwards.
     */
    val service: WTApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WTApiService::class.java)
}

interface WTApiService {
    @POST("feedback")
    suspend fun getFeedResult(@Body bean: FeedbackBean): WTResponse
}

/**
 * The reply as Gson decodes it: a numeric code, an optional message and a data string.
 */
class WTResponse(val code: Int, val message: String?, val data: String)
