// Stand-in: the lunar library's lunar date under the name this build of the app gave it; it hands
// on to cn.6tail lunar's Lunar.
package OooO0Oo.OooO0oo.OooO00o

import com.nlf.calendar.Lunar
import java.util.Date

class o0ooOOo(date: Date?) {
    private val lunar = Lunar.fromDate(date)
    /** Weekday, 0 (Sunday) to 6. */
    val OooOOoo = lunar.week

    /** Lunar month in Chinese. */
    fun OooO0oo(): String = lunar.monthInChinese
    /** Lunar day in Chinese. */
    fun OooO00o(): String = lunar.dayInChinese
    /** The day's 宜. */
    fun OooO0o(): List<String> = lunar.dayYi
    /** The day's 忌. */
    fun OooO0Oo(): List<String> = lunar.dayJi
}
