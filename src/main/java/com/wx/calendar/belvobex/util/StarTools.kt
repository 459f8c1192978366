/*
 * Holds the twelve signs in order from 白羊座, each with its month.day range. WTStarSelectAdapter's
 * stored position counts from 1 in this order.
 */
package com.wx.calendar.belvobex.util

object StarTools {
    class Star(val name: String, val date: String)

    val list: MutableList<Star> = mutableListOf(
        Star("白羊座", "3.21-4.19"), Star("金牛座", "4.20-5.20"), Star("双子座", "5.21-6.21"),
        Star("巨蟹座", "6.22-7.22"), Star("狮子座", "7.23-8.22"), Star("处女座", "8.23-9.22"),
        Star("天秤座", "9.23-10.23"), Star("天蝎座", "10.24-11.22"), Star("射手座", "11.23-12.21"),
        Star("摩羯座", "12.22-1.19"), Star("水瓶座", "1.20-2.18"), Star("双鱼座", "2.19-3.20")
    )
}
