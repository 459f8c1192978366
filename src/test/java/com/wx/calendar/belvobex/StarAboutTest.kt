/*
 * Covers the star-sign picker, the about page and the stored theme, each reached from the
 * launcher. The sign and the theme go through MmkvTUtil, so a stored value is what a later screen
 * or read sees.
 */
package com.wx.calendar.belvobex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ThemeHelper
import com.wx.calendar.belvobex.ui.home.StarSelectWTActivity
import com.wx.calendar.belvobex.ui.mine.AboutUsWTActivity
import com.wx.calendar.belvobex.util.MmkvTUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class StarAboutTest : AppTest() {
    private fun StarSelectWTActivity.cells(): RecyclerView {
        // Idling first lets the grid lay out its rows before they are looked up.
        ShadowLooper.idleMainLooper()
        return findViewById(R.id.recyclerView)
    }

    @Test
    fun chosenSignIsStoredAndMarkedWhenReopened() {
        val main = launcher()
        val stars = open<StarSelectWTActivity>(main, R.id.bt_star)
        assertEquals(12, stars.cells().adapter!!.itemCount)
        stars.cells().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(stars.isFinishing)
        // The sign is stored one-based: tapping position 2 saves 3.
        assertEquals(3, MmkvTUtil.getInt("star_position"))

        val again = open<StarSelectWTActivity>(main, R.id.bt_star).cells()
        // Only the stored sign's cell comes back selected when the picker reopens.
        assertEquals(listOf(2), (0 until 12).filter { again.findViewHolderForAdapterPosition(it)!!.itemView.isSelected })
    }

    @Test
    fun aboutShowsTheManifestVersionAndCloses() {
        val about = open<AboutUsWTActivity>(launcher(), R.id.bt_about)
        assertEquals("关于我们", about.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun themeIsAppThemeUntilOneIsStored() {
        launcher()
        assertEquals(R.style.AppTheme, ThemeHelper.theme)
        MmkvTUtil.set("theme", R.style.MyDialog)
        // ThemeHelper.theme reads the store on each access, so the new value shows without a
        // relaunch.
        assertEquals(R.style.MyDialog, ThemeHelper.theme)
    }
}
