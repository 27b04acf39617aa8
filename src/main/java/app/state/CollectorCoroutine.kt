package app.state

class CollectorCoroutine(
    private val owner: A0.H0_2,
    private val source: A0.f0_2,
) : suspend (yh.A_2) -> Unit {
    /**
     * Suspends until owner.e returns; scope and source are passed through unchanged.
     */
    override suspend fun invoke(scope: yh.A_2) {
        owner.e(scope, source)
    }
}
