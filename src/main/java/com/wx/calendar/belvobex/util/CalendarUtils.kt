/*
 * Converts between year, month and day numbers, formatted strings and epoch milliseconds for
 * calendar screens, using SimpleDateFormat and the default Calendar. getWeekDayList depends on
 * getMillis to parse its input; the other helpers stand alone.
 */
package com.wx.calendar.belvobex.util

import android.annotation.SuppressLint
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object CalendarUtils {
   private fun getMillis(time: String, pattern: String): Long {
        var dataFormat = SimpleDateFormat(pattern)
        var data = dataFormat.parse(time)
        return data.time
   }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getNumberWeek(year:Int,month:Int,day:Int):Int{
        // Month and day are not padded here; parsing numeric fields still accepts single digits
        // such as 3 for MM.
        val str:String = "$year-$month-$day"
        val format = SimpleDateFormat("yyyy-MM-dd")

        var date : Date? = try {
            format.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val calendar = Calendar.getInstance()
        // With Monday as the first day, a Sunday falls in the same week number as the Monday
        // before it.
        calendar.firstDayOfWeek = Calendar.MONDAY//一周第一天为周一
        calendar.time=date!!
         return  calendar.get(Calendar.WEEK_OF_YEAR)
    }

    @JvmStatic
    fun getYMD(year:Int,month:Int,day:Int):String{
        // Pads to two digits, so month 3 and day 5 become 03 and 05.
        val m = if(month < 10) ("0" + month) else "$month"
        val d = if(day < 10) ("0" + day) else "$day"
        return "$year-$m-$d"
    }

    /**
     * 格式化时间
     *
     * 日期） 1.yyyy-mm-dd
     *
     * 2.yyyy-mm-dd hh:mm:ss
     * @param time
     * @param pattern
     * @return
     */
    fun formatDate(time:Long?, pattern:String):String {
        val sdf= SimpleDateFormat(pattern)
        val dateStr = sdf.format(time)
        return dateStr
    }

    //获取月份最后一天
    fun getLastDayOfMonth(Y:Int,M:Int): Int {

       // A year divisible by 100 counts as leap only if it is also divisible by 400: 1900 gives 28
       // days for February, 2000 gives 29.
       val yeah = ((Y % 4 == 0 && Y % 100 != 0) || (Y % 400 == 0)) // 判断闰年

        // Any month outside 1 to 12 returns 0.
        return when (M) {
             1,3,5,7,8,10,12 -> 31
             2 -> if(yeah) {29} else{28}
             4,6,9,11 ->30  //4月，6月，9月，11月的最后一天都是30号
            else -> 0
        }
    }

    fun getWeekDayList(time:String,pattern:String): List<Long> {
        var wList = ArrayList<Long>()
        var millis = try {
            getMillis(time,pattern)
        } catch (e: ParseException) {
            e.printStackTrace()
            // On a parse failure the week is built around epoch 0.
            0L
        }
        var calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        var day = calendar.get(Calendar.DAY_OF_WEEK);
        Log.e("本周第几天","$day")
        // 以周一为基准，最后一项为周一的前一天
        var weekdaymillin = millis - (day - 2) * 86400000
        for (i in 0..6) {
            // Indexes 0 to 5 are Monday to Saturday at the input's time of day; index 6 is the
            // Sunday before that Monday.
            if (i == 6) {
                wList.add(weekdaymillin - 86400000)
            } else {
                wList.add(i * 86400000 + weekdaymillin)
            }
        }
        return wList
    }

}
