// Stand-in for the maker's feedback server: takes the app's posted feedback on this machine,
// stores each one it accepts, and answers in the app's {code, message, data} form.
package feedbackserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class Feedback(
    val appSource: String?, val appVersion: String?, val deviceId: String?,
    val content: String?, val contactInformation: String?, val feedbackType: Int
)

class FeedbackServer(port: Int) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val stored = mutableListOf<Feedback>()
    val port get() = server.address.port

    init {
        server.createContext("/feedback") { exchange ->
            val feedback = gson.fromJson(exchange.requestBody.reader().readText(), Feedback::class.java)
            val answer = if (feedback.content.isNullOrBlank() || feedback.contactInformation.isNullOrBlank()) {
                mapOf("code" to 400, "message" to "反馈内容或联系方式为空", "data" to "")
            } else synchronized(stored) {
                stored.add(feedback)
                mapOf(
                    "code" to 200, "message" to "ok",
                    "data" to "第${stored.size}条反馈已收到（类型${feedback.feedbackType}，联系方式${feedback.contactInformation}）：${feedback.content}"
                )
            }
            val body = gson.toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = FeedbackServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("feedback server on http://127.0.0.1:${server.port}/feedback")
}
