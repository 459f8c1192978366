/*
 * A grid cell: its text, an icon resource used by title rows, and the title flag.
 */
package com.wx.calendar.belvobex.bean

class GridItem {
    var text: String? = null
    var drawableId: Int = 0
    private var title = false

    fun setTitle(title: Boolean) {
        this.title = title
    }

    fun isTitle() = title
}
