/*
 * Drives the health calculator on the main screen. `pick` sets the exercise level and the sex
 * through their list dialogs. `calculate` fills height, weight, age and waist, then taps compute,
 * and the tests read the result labels, toasts and dialogs that follow. Picks and field text stay
 * on the screen between taps, so a test can change one pick and tap compute again without
 * refilling anything. The screen is built lazily, and JUnit makes a new test object per test, so
 * each test starts on a fresh activity with nothing picked.
 */
package com.wx.calendar.belvobex

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wx.calendar.belvobex.ui.health.JYDataErrorDialog
import com.wx.calendar.belvobex.ui.main.MainWTActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class HealthTest : AppTest() {
    private val screen: MainWTActivity by lazy { launcher() }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Opens the row's list dialog and taps the item at the position. */
    private fun pick(rowId: Int, position: Int) {
        tap(screen.findViewById(rowId))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcv_cly)
        // Idling the main looper lets the dialog's list lay out its rows; until then
        // findViewHolderForAdapterPosition can give null and the !! throws.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun calculate(height: String, weight: String, age: String, waist: String) {
        // An empty string leaves its field blank, which the refusal test uses to leave out the
        // weight.
        for ((id, value) in listOf(R.id.et_height to height, R.id.et_weight to weight, R.id.et_old to age, R.id.et_yw to waist)) {
            screen.findViewById<EditText>(id).setText(value)
        }
        tap(screen.findViewById(R.id.bt_js))
    }

    @Test
    fun computesBodyFatMetabolismAndDailyCalories() {
        // Position 1 of the level list is the light exerciser, one to three days a week, as the
        // label check below confirms.
        pick(R.id.rl_select_dj, 1)
        pick(R.id.rl_select_sex, 0)
        assertEquals("轻度运动者/每周1至3天运动", text(R.id.tv_select_dj))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        calculate("175", "70", "30", "80")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_result).visibility)
        assertEquals("12.00%", text(R.id.tv_ber_value))
        // 1648.75 equals 10×70 + 6.25×175 − 5×30 + 5, and 2267.03 is 1648.75 × 1.375 rounded to
        // two places.
        assertEquals("1648.75大卡", text(R.id.tv_bmr_value))
        assertEquals("2267.03大卡", text(R.id.tv_kll_value))

        pick(R.id.rl_select_dj, 0)
        tap(screen.findViewById(R.id.bt_js))
        // 1978.50 is 1648.75 × 1.2, so level 0 changes only the factor; the four fields kept their
        // values from the last calculate.
        assertEquals("1978.50大卡", text(R.id.tv_kll_value))

        pick(R.id.rl_select_dj, 1)
        pick(R.id.rl_select_sex, 1)
        tap(screen.findViewById(R.id.bt_js))
        assertEquals("27.00%", text(R.id.tv_ber_value))
        // 1482.75 is the same sum with −161 in place of +5, and 2038.78 is 1482.75 × 1.375.
        assertEquals("1482.75大卡", text(R.id.tv_bmr_value))
        assertEquals("2038.78大卡", text(R.id.tv_kll_value))
    }

    @Test
    fun refusesMissingOrAbnormalInput() {
        // The checks run in this order: a blank field first, then a height out of range, and the
        // missing level only once all four fields pass, since this test never picks one.
        calculate("175", "", "30", "80")
        assertEquals("条件不足！", toast())
        calculate("40", "70", "30", "80")
        assertEquals("请输入正常的身高！", toast())
        calculate("175", "70", "30", "80")
        assertEquals("请选择运动等级！", toast())
    }

    @Test
    fun negativeBodyFatOpensTheErrorDialogInsteadOfAResult() {
        pick(R.id.rl_select_dj, 1)
        pick(R.id.rl_select_sex, 0)
        // A 60 waist with the inputs that gave 12% above is the case expected to give negative
        // body fat, so the result panel stays hidden and the error dialog shows.
        calculate("175", "70", "30", "60")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is JYDataErrorDialog && dialog.isShowing)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_result).visibility)
        dialog.findViewById<View>(R.id.bt_sure).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun resetClearsFieldsLabelsAndPicks() {
        pick(R.id.rl_select_dj, 1)
        pick(R.id.rl_select_sex, 0)
        calculate("175", "70", "30", "80")
        screen.findViewById<View>(R.id.tv_reset).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_result).visibility)
        // Joining the three texts asserts that all of them are empty at once.
        assertEquals("", text(R.id.et_height) + text(R.id.tv_select_dj) + text(R.id.tv_select_sex))
        calculate("175", "70", "30", "80")
        // The level prompt coming back shows that reset cleared the pick itself, not just its
        // label.
        assertEquals("请选择运动等级！", toast())
    }
}
