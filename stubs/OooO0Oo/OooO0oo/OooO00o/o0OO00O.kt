// Stand-in: the lunar library's solar date under the name this build of the app gave it; it hands
// on to cn.6tail lunar's Solar.
package OooO0Oo.OooO0oo.OooO00o

import com.nlf.calendar.Solar
import java.util.Date

class o0OO00O(date: Date?) {
    private val solar = Solar.fromDate(date)
    /** Year. */
    val OooO00o = solar.year
    /** Month, 1 to 12. */
    val OooO0O0 = solar.month
    /** Day of the month. */
    val OooO0OO = solar.day

    /** Weekday in Chinese, 一 to 日. */
    fun OooO0O0(): String = solar.weekInChinese
}
