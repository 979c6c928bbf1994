/*
 * Task that either writes the connection's queued frames or cancels the connection, depending on
 * its kind. The writer keeps rerunning at once for as long as frames remain, and stops when the
 * queue is empty or a write fails. A failed write marks the connection failed.
 */
package app.websocket

import okhttp3.internal.concurrent.Task
import java.io.IOException

class WriterTask private constructor(
    name: String,
    private val owner: WebSocketConnection,
    // 0 writes the next frame, 1 cancels the connection.
    private val kind: Int,
) : Task(name, true) {

    /**
     * A named task built this way cancels the connection.
     */
    constructor(name: String, owner: WebSocketConnection) : this(name, owner, 1)

    /**
     * The writer's name is formed from the owner's name.
     */
    constructor(owner: WebSocketConnection) : this(owner.name + " writer", owner, 0)

    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                try {
                    if (owner.writeNextFrame()) {
                        // Returning zero reruns the task immediately to send the next frame; -1
                        // ends the task.
                        return 0L
                    }
                } catch (e: IOException) {
                    owner.fail(e)
                }
                return -1L
            }
            else -> {
                owner.cancel()
                return -1L
            }
        }
    }
}
