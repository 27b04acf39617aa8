package items

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.state.invokeComposable
import messages.Message
import receipts.ReceiptViewModel

/** A message's subtitle, shown under its title while there is one (kind 13; an animated-visibility lambda). */
class DetailContent(val message: Message, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, changed as Int) { Text(message.subtitle) }
        return Unit
    }
}

/** The receipts page's list (kind 2): a row for each receipt. */
class ReceiptList(val receipts: State<*>, val viewModel: ReceiptViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(receipts.value as List<*>) { Text(it.toString()) }
        return Unit
    }
}
