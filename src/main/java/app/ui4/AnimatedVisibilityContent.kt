package app.ui4

class AnimatedVisibilityContent(
    private val kind: Int,
    private val startValue: Long,
    private val endValue: Long,
    private val content: () -> Unit
) : (Z.w_2, A0.n_2, Int) -> Unit {
    override fun invoke(scope: Z.w_2, composer: A0.n_2, changed: Int) {
        // scope and changed are not passed on; the trailing arguments are always 0 and 2.
        IconActionButton(kind, null, startValue, endValue, content, composer, 0, 2)
    }
}
