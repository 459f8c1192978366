/*
 * A view model that only holds the MainRepository it is given.
 */
package com.wx.calendar.belvobex.vm

import androidx.lifecycle.ViewModel
import app.data.repository.MainRepository

class WTMainViewModel(val mainRepository: MainRepository) : ViewModel()
