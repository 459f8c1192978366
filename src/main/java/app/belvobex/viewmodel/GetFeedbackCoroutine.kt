/*
 * Fetches feedback through the view model's repository on the IO dispatcher and publishes only
 * successful data to its feedback message.
 */
package app.belvobex.viewmodel

import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData
import com.wx.calendar.belvobex.vm.WTFeedbackViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFeedbackCoroutine(private val viewModel: WTFeedbackViewModel, private val bean: FeedbackBean) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.feedbackRepository.feedback(bean)
        }
        // Assigning value requires the main thread, so callers must invoke this from a main-thread
        // coroutine; non-success results change nothing.
        when (result) {
            // The exposed holder is cast to its writable type to publish the result
            is ResultData.Success -> (viewModel.feedbackMessage as MutableLiveData<String>).value = result.data
            else -> {}
        }
    }
}
