/*
 * Periodic ping task for a web socket connection. Under the connection's lock, it skips the round
 * when the connection has failed or has no writer. Otherwise it records a new ping and notes
 * whether the previous one is still waiting for its pong. If the previous pong is missing, the
 * connection fails with a timeout; otherwise an empty ping is written outside the lock.
 */
package app.websocket

import okhttp3.internal.concurrent.Task
import okio.ByteString
import java.io.IOException
import java.net.SocketTimeoutException

class PingTask(
    name: String,
    private val connection: WebSocketConnection,
    private val intervalNanos: Long,
) : Task(name, true) {

    override fun runOnce(): Long {
        val pingState = synchronized(connection) {
            if (connection.failed) {
                return intervalNanos
            }
            val ws = connection.writer
            if (ws == null) {
                return intervalNanos
            }
            var failedPing = -1

            if (connection.awaitingPong) {
                failedPing = connection.sentPingCount
            }
            // The count grows and awaitingPong is set before the write, so the next round can
            // detect a pong that never arrived.
            connection.sentPingCount++
            connection.awaitingPong = true
            Pair(ws, failedPing)
        }
        if (pingState.component2() != -1) {
            connection.fail(
                SocketTimeoutException(
                    "sent ping but didn't receive pong within ${connection.pingIntervalMillis}ms (after ${pingState.component2() - 1} successful ping/pongs)",
                )
            )
        } else {
            try {
                pingState.component1().writePing(ByteString.EMPTY)
            } catch (e: IOException) {
                connection.fail(e)
            }
        }
        // Every path reschedules the task after the same interval.
        return intervalNanos
    }
}
