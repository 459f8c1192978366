/*
 * Sends feedback through a new client on each call and maps the reply to a success or error
 * result.
 */
package app.belvobex.repository.datasource

import com.wx.calendar.belvobex.api.WTRetrofitClient
import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData
import java.io.IOException

class WTRemoteDataSource {
    suspend fun requestFeedback(bean: FeedbackBean): ResultData<String> {
        val service = WTRetrofitClient(1).service
        val response = service.getFeedResult(bean)
        // Only code 200 succeeds; any other code yields an IOException that carries the reply's
        // message.
        return if(response.code == 200){
            ResultData.Success(response.data)
        }else ResultData.Error(IOException("Failed to get feedback${response.message}"))
    }
}
