package jsonescape

/** How a JSON string writes each ASCII character: its escape, or null where it is written as is. */
object JsonEscapes {
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 32) {
            table[c] = String.format("\\u%04x", c)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table['\u000c'.code] = "\\f"
    }
}
