package text

/** Joins the parts' string forms with nothing between them; a null part reads "null". */
object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
