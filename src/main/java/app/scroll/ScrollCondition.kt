package app.scroll

import androidx.compose.foundation.ScrollState

/** A condition on a scroll position, by kind. 11: the content is scrolled (the top bar shows its shadow). */
class ScrollCondition(private val state: ScrollState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        11 -> state.value > 0
        else -> throw IllegalArgumentException("ScrollCondition kind $kind")
    }
}
