/*
 * Draws the recharge terms rows with their agreement checkbox. RechargeTermsHost holds the terms
 * list state and one agreement flag, and TermsRow reads and writes that flag.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.checkout.android.model.recharge.Terms

/** The recharge page's terms (ComposeItemLambda 1): the terms listed and whether the user agrees to them. */
class RechargeTermsHost(val termsList: State<List<Terms>>, private val agreed: MutableState<Boolean>) {
    /**
     * Returns the very state the host was built with, so a row's writes reach every holder of the
     * host.
     */
    fun termsState(): MutableState<Boolean> = agreed
}

/** One terms row: the agreement box, and the terms' name, which opens their page. */
@Composable
@JvmName("TermsRowComposable")
fun TermsRow(terms: Terms, agreed: MutableState<Boolean>) {
    // Read while composing, because the click lambda below cannot read a CompositionLocal itself.
    val uriHandler = LocalUriHandler.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Writes straight into the caller's state, so the row keeps no agreement of its own.
        Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
        // Only the name opens terms.link; tapping it leaves the agreement unchanged.
        Text(terms.name, Modifier.clickable { uriHandler.openUri(terms.link) }.padding(vertical = 12.dp))
    }
}

/**
 * The same row for callers passing a Composer and changed mask; the JvmName above keeps the two
 * overloads apart on the JVM.
 */
fun TermsRow(terms: Terms, agreed: MutableState<Boolean>, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { TermsRow(terms, agreed) }
