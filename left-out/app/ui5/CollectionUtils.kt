// Not built: library code merged under an app name (kotlin-reflect's parameter count and navigation's missing-required-arguments filter); nothing in the app calls it; see README "Left out".
package app.ui5

/**
 * 返回 a() 列表的元素个数
 */
fun fg.g_2.getParameterCount_extracted(): Int {
    return this.a().size
}

/**
 * 过滤掉 b 或 c 为 true 的条目，再返回其中满足 predicate 的 key
 */
fun Map<String, J2.i?>.filterKeysBy(predicate: (String) -> Boolean): ArrayList<String> {
    // 值为 null 时抛出 NullPointerException
    val filteredMap = this.filterValues {
        val b = it?.b
        !b!! && !it!!.c
    }

    return filteredMap.keys.filterTo(ArrayList(), predicate)
}
