package app.bytes

/** An immutable copy of some bytes. */
class Bytes private constructor(private val data: ByteArray) {
    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray) = Bytes(bytes.copyOf())
    }
}
