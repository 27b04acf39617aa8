package jsonwriter

/** A byte sink that JSON text is written to in UTF-8. */
interface Utf8Buffer {
    fun writeByte(b: Int)

    fun writeUtf8(s: String)

    fun writeUtf8Range(start: Int, end: Int, s: String)
}
