package placeholders

import androidx.compose.runtime.Composer
import components.Dividers

/**
 * Fixed content blocks of the compiled-form screens (they capture nothing; the byte is R8's
 * marker). Kind 15: the divider under a non-empty list.
 */
class ContentLambdas(private val marker: Byte, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Dividers.horizontal(null, 0L, 0f, 0f, composer, 0, 15)
    }
}
