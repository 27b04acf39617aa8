/*
 * Supplies actions that do nothing for any caseIndex; FIRST, SECOND and THIRD are three shared
 * instances.
 */
package app.ui.lambda

class NoopAction(
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke(): Unit = when (caseIndex) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    companion object {
        @JvmField
        val FIRST = NoopAction(0)

        @JvmField
        val SECOND = NoopAction(1)

        @JvmField
        val THIRD = NoopAction(2)
    }
}
