/*
 * A view model that only holds the SplashRepository it is given.
 */
package com.wx.calendar.belvobex.vm

import androidx.lifecycle.ViewModel
import app.data.repository.SplashRepository

class WTSplashViewModel(val splashRepository: SplashRepository) : ViewModel()
