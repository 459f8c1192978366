package com.wx.calendar.belvobex.bean

/**
 * One two-hour period of a day: its time span, its name, and its 宜 and 忌.
 */
data class TimeParameterBean(val time: String, val name: String, val yi: String, val ji: String)
