package app.cardadd

/**
 * The last step of a generated toString.
 */
object AppendHelper {
    @JvmStatic
    fun appendAndBuild(value: Int, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun finishWithString(value: String, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()
}
