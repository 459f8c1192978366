package app.data.repository

import app.belvobex.repository.datasource.FeedbackCoroutine
import app.belvobex.repository.datasource.WTRemoteDataSource
import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData
import com.wx.calendar.belvobex.util.safeApiCall

class FeedbackRepository constructor(val feedbackRemoteTDataSource: WTRemoteDataSource) {

    /**
     * Returns the data source's result unchanged, whether it is a Success or not; a thrown network
     * error comes back as an Error.
     */
    suspend fun feedback(bean: FeedbackBean): ResultData<String> {
        return safeApiCall { FeedbackCoroutine(feedbackRemoteTDataSource, bean)() }
    }
}
