@file:JvmName("PairListConverter")

package app.state2

import app.animation2.TaggedDispatcher
import app.statistics.LazyFactory

val sharedLazy = lazy(LazyFactory(10))

fun setupLayout(c: E4.c_2, y: ei.y_2) {
    c.l = P4.j_2(y)
    c.m = TaggedDispatcher(y, 13)
}

/**
 * Pairs go into builder.b in list order; an empty list still returns builder.g().
 */
fun buildFromPairs(list: List<G4.e_2>): ei.q_2 {
    val builder = A3.c_2(1, false)
    for (e in list) {
        builder.b(e.a, e.b)
    }
    return builder.g()
}
