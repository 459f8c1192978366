/*
 * Tests the feedback flow against a local FeedbackServer. A valid complaint is stored and its
 * answer toasted, bad input is refused before sending, and refused or failed requests publish
 * nothing. The tests also cover the contact dialog copying a number and every Koin definition
 * resolving. BASE_URL points at the server before each test, so clients built afterwards reach it.
 */
package com.wx.calendar.belvobex

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.belvobex.viewmodel.GetFeedbackCoroutine
import app.belvobex.repository.datasource.WTRemoteDataSource
import app.data.repository.FeedbackRepository
import app.data.repository.MainRepository
import app.data.repository.SplashRepository
import com.wx.calendar.belvobex.api.WTRetrofitClient
import com.wx.calendar.belvobex.bean.FeedbackBean
import com.wx.calendar.belvobex.bean.base.ResultData
import com.wx.calendar.belvobex.ui.mine.FeedbackWTActivity
import com.wx.calendar.belvobex.vm.WTFeedbackViewModel
import com.wx.calendar.belvobex.vm.WTMainViewModel
import com.wx.calendar.belvobex.vm.WTSplashViewModel
import feedbackserver.FeedbackServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class FeedbackTest : AppTest() {
    /**
     * Port 0 is passed, and the real port is read from server.port after start.
     */
    private val server = FeedbackServer(0)

    @Before
    fun startServer() {
        server.start()
        // Set after start, once the port is known, and before any client is built.
        WTRetrofitClient.BASE_URL = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun form(): FeedbackWTActivity = open(launcher(), R.id.bt_feedback)

    private fun FeedbackWTActivity.submit(idea: String, phone: String) {
        findViewById<EditText>(R.id.et_idea).setText(idea)
        findViewById<EditText>(R.id.et_phone).setText(phone)
        findViewById<View>(R.id.tv_commit).performClick()
    }

    @Test
    fun complaintReachesTheServerAndItsAnswerIsShown() {
        val activity = form()
        activity.findViewById<View>(R.id.rb_ts).performClick()
        // Spaces around the idea are expected to be trimmed, since the stored content has none.
        activity.submit("  日历很好用  ", "13800138000")
        val deadline = System.currentTimeMillis() + 10000
        // The request completes asynchronously, so the test keeps running the main looper until
        // the activity finishes or ten seconds pass.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val stored = server.stored.single()
        // Choosing rb_ts maps to feedback type 2.
        assertEquals(2, stored.feedbackType)
        assertEquals("日历很好用", stored.content)
        assertEquals("13800138000", stored.contactInformation)
        assertEquals("1.0.0", stored.appVersion)
        // The toast carries the server's message for the first stored feedback.
        assertEquals("第1条反馈已收到（类型2，联系方式13800138000）：日历很好用", toast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun formRefusesAWrongNumberOrAnEmptyIdea() {
        val activity = form()
        // A ten-digit number is refused with the phone message, even though the idea is filled in.
        activity.submit("建议", "1380013800")
        assertEquals("请输入正确的手机号码", toast())
        // An idea of only whitespace counts as empty.
        activity.submit("   ", "13800138000")
        assertEquals("反馈内容或者联系人不能为空", toast())
        assertTrue(server.stored.isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusedOrFailedRequestsPublishNothing() {
        val viewModel = form().mViewModel
        // The server refuses an empty bean, so feedbackMessage stays unset and nothing is stored.
        runBlocking { GetFeedbackCoroutine(viewModel, FeedbackBean())() }
        assertNull(viewModel.feedbackMessage.value)
        assertTrue(server.stored.isEmpty())

        // With the server stopped, the repository returns Error wrapping the IOException instead
        // of throwing it.
        server.stop()
        val result = runBlocking { viewModel.feedbackRepository.feedback(FeedbackBean()) }
        assertTrue((result as ResultData.Error).exception is java.io.IOException)
    }

    @Test
    fun contactDialogCopiesTheNumberAndCloses() {
        val activity = form()
        activity.findViewById<View>(R.id.tv_lxkf).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // This row copies the number to the clipboard and toasts.
        dialog.findViewById<View>(R.id.rl_qq).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", toast())
        // This row closes the dialog.
        dialog.findViewById<View>(R.id.rl_ky).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun everyDefinitionResolves() {
        // launcher() starts the application and, with it, Koin.
        launcher()
        val koin = GlobalContext.get()
        val viewModel = koin.get<WTFeedbackViewModel>()
        // Repositories and the data source resolve to single shared instances, while each get of
        // WTFeedbackViewModel builds a new one.
        assertSame(koin.get<FeedbackRepository>(), viewModel.feedbackRepository)
        assertSame(koin.get<WTRemoteDataSource>(), koin.get<FeedbackRepository>().feedbackRemoteTDataSource)
        assertNotSame(viewModel, koin.get<WTFeedbackViewModel>())
        assertSame(koin.get<MainRepository>(), koin.get<WTMainViewModel>().mainRepository)
        assertSame(koin.get<SplashRepository>(), koin.get<WTSplashViewModel>().splashRepository)
    }
}
