/*
 * Holds the feedback repository and the feedbackMessage LiveData. It sends feedback by running
 * GetFeedbackCoroutine in viewModelScope, so the request is cancelled when the view model is
 * cleared.
 */
package com.wx.calendar.belvobex.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belvobex.viewmodel.GetFeedbackCoroutine
import app.data.repository.FeedbackRepository
import com.wx.calendar.belvobex.bean.FeedbackBean
import kotlinx.coroutines.launch

class WTFeedbackViewModel(val feedbackRepository: FeedbackRepository) : ViewModel() {
    /**
     * Declared as read-only LiveData, but backed by a MutableLiveData that code holding the
     * concrete type can post to.
     */
    val feedbackMessage: LiveData<String> = MutableLiveData<String>()

    fun getFeedback(bean: FeedbackBean) {
        viewModelScope.launch { GetFeedbackCoroutine(this@WTFeedbackViewModel, bean)() }
    }
}
