/*
 * Calling this object forwards its stored feedback bean to the remote data source's request.
 */
package app.belvobex.repository.datasource

import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData

class FeedbackCoroutine(private val dataSource: WTRemoteDataSource, private val bean: FeedbackBean) {
    suspend operator fun invoke(): ResultData<String> = dataSource.requestFeedback(bean)
}
