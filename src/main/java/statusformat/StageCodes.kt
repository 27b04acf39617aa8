package statusformat

object StageCodes {
    /** The status code as shown under the stage title (the code is upper case, words split by '_'). */
    @JvmStatic
    fun toLabel(code: String): String = code.replace('_', ' ')
}
