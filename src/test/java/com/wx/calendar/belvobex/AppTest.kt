/*
 * A Robolectric base for app tests. It starts the launcher, follows activity starts, taps through
 * the one-click guard and reads the latest toast. Subclasses chain launcher, open and started to
 * move from screen to screen.
 */
package com.wx.calendar.belvobex

import android.app.Activity
import android.content.Intent
import android.view.View
import com.wx.calendar.belvobex.ui.main.MainWTActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rx.plugins.RxJavaPlugins
import rx.plugins.RxJavaSchedulersHook
import rx.schedulers.Schedulers
import rx.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/**
 * Each test gets a new application, so the Koin that it started is stopped after it. rxjava looks
 * android.os.Build up through the system class loader, where Robolectric's plain android-all cannot
 * start it, so its schedulers run on a test clock, which tap() moves past the one-click window.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val rxClock = TestScheduler()

    @Before
    fun useRxClock() {
        // Resets first because RxJavaPlugins accepts a schedulers hook only once, and the tests
        // share one process.
        RxJavaPlugins.getInstance().reset()
        RxJavaPlugins.getInstance().registerSchedulersHook(object : RxJavaSchedulersHook() {
            override fun getComputationScheduler() = rxClock
            override fun getIOScheduler() = rxClock
            override fun getNewThreadScheduler() = rxClock
        })
        // Drops the cached schedulers so that their next use asks the hook again.
        Schedulers.reset()
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * setup runs the activity through create, start and resume, which also starts the application
     * and Koin.
     */
    fun launcher(): MainWTActivity = Robolectric.buildActivity(MainWTActivity::class.java).setup().get()

    /** Taps the view and starts the activity that the tap asked for. */
    inline fun <reified T : Activity> open(from: Activity, viewId: Int): T {
        from.findViewById<View>(viewId).performClick()
        return started(from)
    }

    inline fun <reified T : Activity> started(from: Activity): T {
        // Takes the oldest recorded start and throws if nothing was started.
        val intent: Intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun tap(view: View) {
        rxClock.advanceTimeBy(1, TimeUnit.SECONDS)
        view.performClick()
    }

    fun toast(): String? {
        // Posted toasts appear only once the main looper has run its queue.
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }
}
