/*
 * Starts the app's launcher exactly as the manifest declares it, then checks the main screen's
 * view model, first fragment and feedback button. It then renders the window into a 720 by 1280
 * PNG.
 */
package com.wx.calendar.belvobex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.data.repository.MainRepository
import com.wx.calendar.belvobex.ui.health.CalHealthFragment
import com.wx.calendar.belvobex.ui.main.MainWTActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode makes drawing produce real pixels, so the saved PNG shows the actual
 * screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    /** Starts the manifest's launcher as a phone would and saves its screen as target/launcher.png. */
    @Test
    fun launcherStartsWithItsViewModelAndShowsItsButtons() {
        val app = RuntimeEnvironment.getApplication()
        // Because the launcher is resolved from the manifest, the cast below fails if the
        // manifest's launcher is not MainWTActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(type, launch).setup().get() as MainWTActivity

        assertTrue(activity.mViewModel.mainRepository is MainRepository)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_main) is CalHealthFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_feedback).visibility)

        val screen = activity.window.decorView
        // The decor view is measured and laid out by hand at exactly 720×1280, so drawing fills a
        // bitmap of the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // FileOutputStream does not create folders, so target must already exist under the working
        // directory.
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
