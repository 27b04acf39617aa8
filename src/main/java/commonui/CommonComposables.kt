package commonui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.input.MealGroupSectionUIType
import api.input.MealGroupType
import app.order.model.FillOrderData
import app.order.model.LastMealGroup
import app.order.model.MealGroupWrapper
import app.state.invokeComposable
import app.theme.AppTheme
import coil.compose.AsyncImage
import com.lorrara.android.data.model.GroupNode
import order.CartItemInfo

/**
 * The payment row's summary of the offered [methods]: a leading icon (0: none) and the first
 * method's name (empty when none is offered).
 */
fun summarizeMethods(methods: List<*>, composer: Composer): Pair<Int, String> =
    0 to (methods.firstOrNull()?.toString() ?: "")

/** The meal group a leaf of the group tree selects. */
fun toMealGroup(node: GroupNode): LastMealGroup = LastMealGroup(
    node.id,
    when (node.type) {
        MealGroupSectionUIType.Client -> MealGroupType.Client
        MealGroupSectionUIType.ClientMember -> MealGroupType.ClientMember
        else -> MealGroupType.Unknown
    },
)

@Composable
private fun BackTitle(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(title, style = AppTheme.LocalTypography.current.titleMedium)
    }
}

/**
 * The meal group page: the group tree of [group] ([content] draws it); a tap on the title bar's
 * back runs [onClick], a group chosen inside goes to [onSelect].
 */
fun MealGroupPage(group: MealGroupWrapper, content: (Composer, Int) -> Unit, onSelect: (Any?) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            BackTitle(group.all.name, onClick)
            if (group.all.subGroupNodeList.isEmpty()) {
                Text(group.all.name, Modifier.fillMaxWidth().clickable { onSelect(toMealGroup(group.all)) }.padding(16.dp))
            }
            content(androidx.compose.runtime.currentComposer, 1)
        }
    }

/**
 * One level of the group tree: [node]'s children; a leaf child is selected by id ([onSelect]), a
 * child with children of its own is opened ([onIndexChange] with its index).
 */
fun GroupNodePage(node: GroupNode?, onBack: () -> Unit, onSelect: (String) -> Unit, onIndexChange: (Int) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            BackTitle(node?.name.orEmpty(), onBack)
            LazyColumn {
                itemsIndexed(node?.subGroupNodeList.orEmpty()) { index, child ->
                    Text(
                        child.name,
                        Modifier.fillMaxWidth().clickable {
                            if (child.subGroupNodeList.isEmpty()) onSelect(child.id) else onIndexChange(index)
                        }.padding(16.dp),
                    )
                    HorizontalDivider()
                }
            }
        }
    }

/** A cart item's picture with its [badge] text over the corner. */
fun ItemBadge(badge: String, imageUrl: String, item: CartItemInfo, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        androidx.compose.foundation.layout.Box(modifier) {
            AsyncImage(model = imageUrl, contentDescription = item.name, modifier = Modifier.size(64.dp))
            if (badge.isNotEmpty()) {
                Text(badge, Modifier.align(Alignment.TopEnd), style = AppTheme.LocalTypography.current.labelSmall)
            }
        }
    }

/** An order's row on the fill-order page: its restaurants, tappable ([onClick]). */
fun OrderItemRow(order: FillOrderData, contentPadding: PaddingValues, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(contentPadding)) {
            order.orderRestaurantList.forEach { Text(it.toString(), maxLines = 1) }
        }
    }
