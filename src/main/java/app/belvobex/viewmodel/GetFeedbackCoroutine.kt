package app.belvobex.viewmodel

import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData
import com.wx.calendar.belvobex.vm.WTFeedbackViewModel
import kotlinx.coroutines.withContext
import OooO0oO.OooO00o.o00000
import OooO0o0.OooOOOO.o00O0O

class GetFeedbackCoroutine(private val viewModel: WTFeedbackViewModel, private val bean: FeedbackBean) {
    suspend operator fun invoke() {
        // withContext suspends until the repository returns, then resumes on the caller's context
        // for the publishing below.
        val result = withContext(o00000.OooO0O0_3) {
            viewModel.feedbackRepository.feedback(bean)
        }
        // Errors are dropped, so the holder keeps its last value.
        when (result) {
            // The exposed holder is cast to its writable type to publish the result
            is ResultData.Success -> (viewModel.feedbackMessage as o00O0O<String>).OooO0oo(result.data)
            else -> {}
        }
    }
}
