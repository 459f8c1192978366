/*
 * Formats and parses dates with a new SimpleDateFormat on each call, in the default locale and
 * time zone. Day differences come from the local day numbers of DateUtils.
 */
package com.wx.calendar.belvobex.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {
    /**
     * parse throws ParseException when the text does not fit the pattern.
     */
    fun strToDate(str: String, pattern: String): Date = SimpleDateFormat(pattern).parse(str)!!

    fun toLocaleString(date: Date, pattern: String): String = SimpleDateFormat(pattern).format(date)

    /** Whole days from the first date to the second; negative when the second is earlier. */
    fun getIntervalDaysByDate(start: Date?, end: Date): Int = DateUtils.getDayInt(end) - DateUtils.getDayInt(start)
}
