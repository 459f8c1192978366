/*
 * Null and zero-length text count as empty; whitespace alone does not.
 */
package com.wx.calendar.belvobex.util

object StringUtils {
    fun isEmpty(s: CharSequence?) = s == null || s.isEmpty()
}
