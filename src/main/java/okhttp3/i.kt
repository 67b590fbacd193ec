package okhttp3

import java.net.Socket

/**
 * Details of an established connection.
 */
interface i {
    fun b(): h0

    /**
     * May be null, so callers must handle a connection without a handshake.
     */
    fun c(): Handshake?

    fun a(): Protocol

    fun d(): Socket
}
