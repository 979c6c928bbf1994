/*
 * Holds one frame to send: its payload bytes and an integer type code.
 */
package app.websocket

import okio.ByteString

class OutgoingFrame(payload: ByteString, type: Int) {
    @JvmField
    val payload: ByteString
    @JvmField
    val type: Int

    init {
        this.payload = payload
        this.type = type
    }
}
