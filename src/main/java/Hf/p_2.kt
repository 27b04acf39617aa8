package Hf

/** kotlin.collections (R8 package Hf) under the R8 name the calendar pager calls: [P] is ArraysKt.asList. */
object p_2 {
    @JvmStatic
    fun <T> P(array: Array<T>): List<T> = array.asList()
}
