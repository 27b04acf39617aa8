package app.login.tips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery2.AddressViewModel
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.GroupNode

/**
 * Rows of the lists the merged list builders fill, in compiled form (item scope, index, composer,
 * changed), by [kind]; each row is the [items] entry at the index:
 * 1, a meal group's child: a group with children of its own opens ([onClick]), a leaf is chosen
 * ([extra], the guarded click);
 * 3, a day of the date list, after the [extra] segment label of the first day: chosen with [onClick];
 * 4, a delivery address, checked while the address view model ([extra]) holds it: chosen with [onClick].
 */
class LazyItemContent(
    private val items: List<*>,
    private val onClick: (Any?) -> Any?,
    private val extra: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        invokeComposable(composer as Composer, (changed as Number).toInt()) {
            val rowModifier = Modifier.fillMaxWidth()
            when (kind) {
                1 -> {
                    val node = item as GroupNode
                    Row(rowModifier.clickable { if (node.subGroupNodeList.isEmpty()) (extra as (Any?) -> Any?)(node) else onClick(node) }.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(node.name, Modifier.weight(1f))
                        if (node.subGroupNodeList.isNotEmpty()) Icon(Icons.Filled.KeyboardArrowRight, null)
                    }
                }
                3 -> {
                    if (index == 0 && extra is String) Text(extra, Modifier.padding(16.dp), color = AppTheme.LocalColors.current.textSecondary)
                    Text(item.toString(), rowModifier.clickable { onClick(item) }.padding(16.dp))
                }
                4 -> {
                    val address = item as DeliveryAddress
                    val selected = (extra as AddressViewModel).selectedAddresses.any { it.id == address.id }
                    Row(rowModifier.clickable { onClick(address) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(address.name, Modifier.weight(1f))
                        if (selected) Icon(Icons.Filled.Check, null, tint = AppTheme.LocalColors.current.primary)
                    }
                }
                else -> throw IllegalArgumentException("kind $kind")
            }
            HorizontalDivider()
        }
        return Unit
    }
}
