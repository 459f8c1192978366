/*
 * Shows a DatePicker in a MyDialog-styled dialog and reports either "today" or the picked date to
 * a listener. Callers use months 1 to 12, while DatePicker uses 0 to 11, so the dialog converts in
 * both directions.
 */
package com.wx.calendar.belvobex.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.wx.calendar.belvobex.R

/**
 * A date picker opened on year, month (1 to 12) and day; it closes after either button.
 */
class WTCalendarSelectDialog(context: Context, private val year: Int, private val month: Int, private val day: Int) :
    Dialog(context, R.style.MyDialog) {
    /**
     * When no listener is set, both buttons only close the dialog.
     */
    private var listener: OnSelectButtonListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_calendar_select)
        val picker = findViewById<DatePicker>(R.id.date_picker)
        // Subtracts one for the picker, so March passed as 3 becomes 2.
        picker.updateDate(year, month - 1, day)
        findViewById<View>(R.id.bt_today).setOnClickListener {
            listener?.toDay()
            dismiss()
        }
        findViewById<View>(R.id.bt_sure).setOnClickListener {
            // Adds one back, so the picker's month 11 is reported as 12.
            listener?.toDate(picker.year, picker.month + 1, picker.dayOfMonth)
            dismiss()
        }
    }

    fun setOnSelectButtonListener(listener: OnSelectButtonListener) {
        this.listener = listener
    }

    interface OnSelectButtonListener {
        fun toDay()

        fun toDate(year: Int, month: Int, day: Int)
    }
}
