/*
 * Checks typed text against a number pattern: 12, 12. and 3.5 pass, while .5, -1 and empty text
 * fail.
 */
package com.wx.calendar.belvobex.ui.mortgage

object CheckNum {
    private val NUMBER = Regex("\\d+(\\.\\d*)?")

    /** True for a plain decimal number: digits with at most one point among or after them. */
    fun isNumber(str: String) = NUMBER.matches(str)
}
