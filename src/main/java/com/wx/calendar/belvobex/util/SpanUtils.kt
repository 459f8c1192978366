/*
 * A chained builder that collects styled text and puts it into the TextView when create is called.
 */
package com.wx.calendar.belvobex.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds a TextView's text part by part; each style applies to the part appended last.
 */
class SpanUtils private constructor(private val view: TextView) {
    companion object {
        fun with(view: TextView) = SpanUtils(view)
    }

    private val builder = SpannableStringBuilder()
    /**
     * Marks where the last appended part begins; each style spans from here to the current end.
     */
    private var start = 0

    fun append(text: CharSequence) = apply {
        // After append("12") and then append("kg").setFontSize(14, true), only kg is resized. A
        // style set before any append covers an empty range.
        start = builder.length
        builder.append(text)
    }

    fun setForegroundColor(color: Int) = apply {
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setFontSize(size: Int, isSp: Boolean) = apply {
        builder.setSpan(AbsoluteSizeSpan(size, isSp), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Call this last: styles and appends made after it do not reach the view through this builder.
     */
    fun create(): SpannableStringBuilder {
        view.text = builder
        return builder
    }
}
