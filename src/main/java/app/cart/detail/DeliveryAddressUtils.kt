/*
 * Renders the pay and login buttons and resolves delivery-address trees. findAddressPath and
 * isSingleAddressChain descend through nested SubDeliveryAddress lists, while joinPathLabel turns
 * a resolved address into a slash-separated label. The second renderPayButtons overload takes a
 * Composer and changed flags and routes them through invokeComposable to the composable version.
 */
@file:JvmName("DeliveryAddressUtils")

package app.cart.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.CommonAddress
import app.order3.CommonDeliveryAddress
import app.theme.LocalAppColors
import app.ui.components.LabelButton
import app.ui.components.PrimaryButton
import app.ui.components.roundedCorners
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.SubDeliveryAddress

/**
 * Both buttons are enabled only when isLoggedIn is true. The login button also swaps its
 * background and text colors on that flag, reading them from LocalAppColors on each composition.
 */
@Composable
fun renderPayButtons(
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
    onPay: () -> Unit,
    onLogin: () -> Unit,
) {
    Column(modifier) {
        PrimaryButton(
            modifier = Modifier.heightIn(min = 52.dp),
            color = LocalAppColors.current.white,
            enabled = isLoggedIn,
            onClick = onPay
        ) {
            PayButtonLabel(isLoggedIn)
        }
        val loginBackground = if (isLoggedIn) {
            LocalAppColors.current.primary
        } else {
            LocalAppColors.current.secondary
        }
        val loginTextColor = if (isLoggedIn) {
            LocalAppColors.current.textPrimary
        } else {
            LocalAppColors.current.white
        }
        LabelButton(
            textRes = 2131952417,
            modifier = Modifier
                .roundedCorners(16)
                .fillMaxWidth()
                .height(52.dp),
            backgroundColor = loginBackground,
            textColor = loginTextColor,
            enabled = isLoggedIn,
            onClick = onLogin
        )
    }
}


/**
 * Walks the address ids level by level and returns the matched delivery addresses,
 * or an empty list when an id is missing or the last match still has sub-addresses.
 */
fun CommonDeliveryAddress.findAddressPath(
    list: List<SubDeliveryAddress>
): ArrayList<DeliveryAddress> {
    val path = ArrayList<DeliveryAddress>()
    var currentList = list
    val ids = addressIds
    for (i in ids.indices) {
        val id = ids[i]
        val found = currentList.find { it.deliveryAddress.id == id } ?: return ArrayList()
        currentList = found.subDeliveryAddresses
        path.add(found.deliveryAddress)
        // The path counts only when the last id lands on a leaf. Stopping at a node that still has
        // children falls through to the empty result, as does an empty id list.
        if (i == ids.size - 1 && currentList.isEmpty()) {
            return path
        }
    }
    return ArrayList()
}

/**
 * Names "A" and "B" with remark "gate" give "A/B/gate". A null or blank remark, or includeRemark
 * set to false, leaves "A/B".
 */
fun CommonAddress.joinPathLabel(includeRemark: Boolean): String {
    val remark = this.remark
    return addresses.joinToString("/") { it.name } +
        if (includeRemark && remark != null && !remark.isBlank()) "/$remark" else ""
}

/**
 * True only for a list of exactly one entry whose children form the same kind of chain down to an
 * empty list. An empty list, two siblings at any level, or a null child list gives false.
 */
fun List<SubDeliveryAddress>.isSingleAddressChain(): Boolean {
    if (size > 1) return false
    val deliveryAddresses = firstOrNull() ?: return false
    return deliveryAddresses.subDeliveryAddresses?.let { it.isEmpty() || it.isSingleAddressChain() } ?: false
}

/** [renderPayButtons] for callers in compiled form (DualArgInvoker: composer and changed flags by hand). */
fun renderPayButtons(isLoggedIn: Boolean, modifier: Modifier, onPay: () -> Unit, onLogin: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.state.invokeComposable(composer, changed) { renderPayButtons(isLoggedIn, modifier, onPay, onLogin) }
