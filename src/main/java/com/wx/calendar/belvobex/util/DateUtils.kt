/*
 * Counts calendar days in local time by shifting epoch milliseconds by the zone offset before
 * dividing.
 */
package com.wx.calendar.belvobex.util

import java.util.Date
import java.util.TimeZone

object DateUtils {
    private const val DAY_MILLIS = 86400000L

    /** The date's day number in local time: days since 1970-01-01. */
    fun getDayInt(date: Date?): Int {
        val millis = date!!.time
        // floorDiv rounds down, so times before 1970 get negative day numbers. At UTC+8, 23:00 UTC
        // already counts as the next day.
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), DAY_MILLIS).toInt()
    }
}
