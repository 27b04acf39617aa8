/*
 * Wraps one of four deferred computations as a no-argument function, so it can be passed where ()
 * -> Any is expected and run later.
 */
package app.login4

// Deferred action; [kind] selects which body runs for the given owner.
class OrderEffect(private val owner: Any, private val kind: Int) : Function0<Any> {

    /**
     * Each branch casts owner without a check, so a wrong owner type throws ClassCastException on
     * invoke; any kind other than 0, 1 or 2 takes the else branch.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (owner as SessionViewModel).sendEvent(ItemsSummaryItemAdapter)
                Unit
            }
            1 -> {
                val t = owner as xg.t_2
                // The array holds t.a's description, then t.b's with an "under-migration:" prefix
                // if present, then one "@id:" entry per pair in t.c.
                buildList {
                    add(t.a.description)
                    t.b?.let { add("under-migration:${it.description}") }
                    for ((id, cause) in t.c) add("@$id:${cause.description}")
                }.toTypedArray()
            }
            2 -> {
                val c = owner as yg.j_2
                // A non-qg.s_2 d or a failed lookup leaves term null, giving an empty map.
                val term = (c.d as? qg.s_2)
                    ?.let { yg.f_2.b[Ng.f_2.e(it.b.name).b()] }
                term?.let {
                    val fqName = hg.p_2.v
                    mapOf(yg.d_2.c to Sg.i(Ng.b_2(fqName.b(), fqName.a.f()), Ng.f_2.e(it.name)))
                } ?: emptyMap()
            }
            else -> {
                val d = (owner as yg.k_2).d
                // Any other d type yields null and so an empty map.
                when (d) {
                    is qg.g_2 -> yg.f_2.a(d.a())
                    is qg.s_2 -> yg.f_2.a(listOf(d))
                    else -> null
                }?.let {
                    mapOf(yg.d_2.b to it)
                } ?: emptyMap()
            }
        }
}
