package com.lorrara.android.common.api.requests

import io.reactivex.functions.BiFunction

/**
 * R8-merged combiner of two answers; kind selects the role. Written here: kind 27, a calendar
 * page's refresh: its items answer and the cafeterias, kept together as a pair. The other kinds
 * belong to their callers' owners, who add them here.
 */
class ResultCombiner(@JvmField val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = when (kind) {
        27 -> Pair(first, second)
        else -> throw UnsupportedOperationException("ResultCombiner kind $kind")
    }
}
