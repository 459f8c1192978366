package app.data.repository

import app.belvobex.repository.datasource.WTRemoteDataSource
import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData

class FeedbackRepository constructor(val feedbackRemoteTDataSource: WTRemoteDataSource) {

    /**
     * Returns the data source's result unchanged, whether it is a Success or not.
     */
    suspend fun feedback(bean: FeedbackBean): ResultData<String> {
        val result = feedbackRemoteTDataSource.feedback(bean)
        if (result is ResultData.Success) {
        }
        return result
    }
}
