package app.websocket

import okhttp3.internal.ws.WebSocketWriter
import java.io.IOException

/**
 * The socket that [PingTask] and [WriterTask] serve: the frames queued for [writer], the ping
 * count, and whether it has failed.
 */
class WebSocketConnection(val name: String, val pingIntervalMillis: Long) {
    var writer: WebSocketWriter? = null
    var failed = false
    var awaitingPong = false
    var sentPingCount = 0
    val frames = ArrayDeque<OutgoingFrame>()

    /** Writes the first queued frame; false when the socket failed or nothing was written. */
    @Throws(IOException::class)
    fun writeNextFrame(): Boolean {
        val (ws, frame) = synchronized(this) {
            val ws = writer
            if (failed || ws == null || frames.isEmpty()) return false
            Pair(ws, frames.removeFirst())
        }
        ws.writeMessageFrame(frame.type, frame.payload)
        return true
    }

    fun fail(e: Exception) {
        synchronized(this) { failed = true }
    }

    fun cancel() = fail(IOException("Canceled"))
}
