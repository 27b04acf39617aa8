package ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SheetState
import androidx.navigation.NavHostController
import app.aftersales.AfterSalesViewModel
import app.state.invokeComposable
import invoice.InvoiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lists.ListViewModel
import profile.ProfileViewModel
import records.SwipeEntry
import settings.SettingsViewModel

/* The compiled-form screens' (ScreenContent) merged handlers: kind picks the role, as each caller builds it. */

/** The list an order picker shows (ScreenContent 17). */
typealias SnapshotList = SnapshotStateList<Any?>

/** A sheet's confirm button, or a swipe row's tap (kind 4): the sheet closes after its confirm. */
class SheetAction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // A swipe row's tap opens its route (first: the entry, third: the navigator).
            4 -> (third as NavHostController).navigate((first as SwipeEntry).route)
            else -> {
                val scope = first as CoroutineScope
                val sheetState = third as SheetState
                when (kind) {
                    3 -> (second as (Any?) -> Any?)(true)
                    11 -> (second as InvoiceViewModel).confirm()
                }
                // Kind 20 (the address sheet) keeps the selection its view model already holds.
                scope.launch { sheetState.hide() }
            }
        }
        return Unit
    }
}

/** A value change: the after-sales description (17), a swipe row's switch (6) or the profile name saved from its sheet (7). */
class ValueAction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            17 -> {
                val field = value as TextFieldValue
                (second as MutableState<Any?>).value = field
                (first as AfterSalesViewModel).description.value = field.text
                // The field's menu shows the length of the description.
                (third as MutableState<Any?>).value = field.text.length
            }
            6 -> (second as ListViewModel).setChecked(first as SwipeEntry, value as Boolean)
            else -> {
                (first as ProfileViewModel).name.value = value as String
                val sheetState = third as SheetState
                (second as CoroutineScope).launch { sheetState.hide() }
            }
        }
        return Unit
    }
}

/** The settings page's retry (kind 10): loads the settings again. */
class RetryAction(val viewModel: SettingsViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.load()
        return Unit
    }
}

object CardStacks {
    /** [cards] as cards laid over each other, each [spacing] further down; [offset] moves the stack down while its panel is open. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cardStack(cards: List<*>, modifier: Modifier?, spacing: Float, offset: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Box((modifier ?: Modifier).padding(top = offset.dp)) {
                cards.forEachIndexed { index, card ->
                    Card(Modifier.padding(top = (index * spacing).dp)) { Text(card.toString(), Modifier.padding(16.dp)) }
                }
            }
        }
}
