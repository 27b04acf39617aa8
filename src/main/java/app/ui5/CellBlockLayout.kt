package app.ui5

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrara.checkout.android.balance.api.CellBlock

/** A balance cell row that also takes a long press; a disabled row takes neither (CellActionLambda's restart form). */
object CellBlockLayout {
    @JvmStatic
    @Composable
    fun renderCellBlockLayout(block: CellBlock, isDisabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
        Box(Modifier.combinedClickable(enabled = !isDisabled, onLongClick = onLongClick, onClick = onClick)) {
            CellBlockView(block) { if (!isDisabled) onClick() }
        }
    }
}
