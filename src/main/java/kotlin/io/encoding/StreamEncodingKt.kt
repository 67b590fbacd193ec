package kotlin.io.encoding

/**
 * Facade class of the Base64 stream encoding functions.
 */
class StreamEncodingKt : StreamEncodingKt__Base64IOStreamKt()
