/*
 * Turns a changed cart item into one centred, highlighted alert line, and adds the
 * notification-settings rows to a lazy list. resolveAlert looks up the old names in the cart
 * item's snapshot product and the current spec item in its origin product, then hands plain
 * strings and a count constraint to showAlert. showAlert picks a string resource by change type,
 * fills in those values and styles each value inside the formatted text. The two addSettingItems
 * functions add three setting rows; the plain overload works out an account kind and routes each
 * row's toggle to the matching page callback.
 */
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.order.model.ChangedCartItem
import app.order.model.CountConstraint
import app.order.model.NotificationSetting
import app.order.model.NO_QUOTA_LIMIT
import app.order.model.toCountString
import api.input.CartItemSubChangeType
import api.input.StatusEnum
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.listitem.SectionItemContent

/**
 * Each lookup that fails falls back to an empty string, or to NO_QUOTA_LIMIT for the limit, so
 * showAlert always gets non-null arguments. For example, a null snapshotProduct makes both reason
 * strings "".
 */
@Composable
fun resolveAlert(cartItem: ChangedCartItem) {
    val modifySpecItemId = cartItem.specItemId
    val modifySpecId = cartItem.specId
    // The snapshot side matches spec items on `id`, but the current product below matches them on
    // `itemId`. Both compare against the same cartItem.specItemId.
    val snapshotSpecItemName =
        cartItem.snapshotProduct?.specList?.find { it.id == modifySpecId }?.let {
            it
                .itemList.find { it.id == modifySpecItemId }?.name
        } ?: ""
    val snapshotProductName = cartItem.snapshotProduct?.name ?: ""
    val productItem = cartItem.originProduct
    // The current product's groups come from `specGroupList`, not the snapshot's `specList`. A
    // missing origin product or group leaves newSpecItem null.
    val newSpec = productItem?.specGroupList?.find { it.id == modifySpecId }
    val newSpecItem = newSpec?.itemList?.find { specItem -> specItem.itemId == modifySpecItemId }
    showAlert(
        subChangeType = cartItem.subChangeType,
        subChangePrimaryReason = snapshotProductName,
        subChangeSecondReason = snapshotSpecItemName,
        specName = newSpecItem?.name ?: "",
        specCount = newSpecItem?.inventory.toCountString(),
        // Without a current spec item the quota is treated as unlimited
        countLimit = newSpecItem?.countConstraint ?: NO_QUOTA_LIMIT
    )
}

/**
 * Only the change types that have a string resource build any text. HaveNew, both order-level
 * limits, UNKNOWN__ and the two meal-point types leave alertMsg empty, but the Text below is still
 * composed.
 */
@Composable
fun showAlert(
    subChangeType: CartItemSubChangeType,
    subChangePrimaryReason: String,
    subChangeSecondReason: String,
    specName: String,
    specCount: String,
    countLimit: CountConstraint,
) {
    val subChangeInfoStyle = SpanStyle(
        color = LocalAppColors.current.highlight
    )
    // buildAnnotatedString is inline, so the stringResource composable calls can run inside its
    // builder. Each branch appends the fully formatted resource first and then styles spans within
    // that same text.
    val alertMsg = buildAnnotatedString {
        when (subChangeType) {
            CartItemSubChangeType.HaveNew -> {
            }

            CartItemSubChangeType.MoveMenu -> {
                val format = stringResource(
                    R.string.order_menu_changed_menu_changed,
                    subChangePrimaryReason, subChangeSecondReason
                )
                append(format)
                applyLabelStyle(subChangeInfoStyle, format, subChangePrimaryReason, isFirst = true)
                // Each inserted value is passed to applyLabelStyle together with the complete
                // formatted string. Values that stay empty here, such as a missing snapshot name,
                // are passed in the same way.
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = true)
            }

            CartItemSubChangeType.NameChanged -> {
                val format = stringResource(
                    R.string.order_menu_changed_name_changed,
                    subChangePrimaryReason, subChangeSecondReason, specName
                )
                append(format)
                applyLabelStyle(subChangeInfoStyle, format, subChangePrimaryReason, isFirst = true)
                // NameChanged is the only branch that passes isFirst = false, and it does so for
                // the second reason only.
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = false)
                applyLabelStyle(subChangeInfoStyle, format, specName, isFirst = true)
            }

            CartItemSubChangeType.OrderLevelLimitMax -> {
            }

            CartItemSubChangeType.OrderLevelLimitMin -> {
            }

            CartItemSubChangeType.PriceChanged -> {
                val format = stringResource(
                    R.string.order_menu_changed_price_changed,
                    subChangePrimaryReason, subChangeSecondReason
                )
                append(format)
                applyLabelStyle(subChangeInfoStyle, format, subChangePrimaryReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = true)
            }

            CartItemSubChangeType.ProductLevelLimitMax -> {
                // The limit is turned into text before formatting, so the same string can later be
                // searched for in the formatted output. With the NO_QUOTA_LIMIT fallback, whatever
                // that constant holds as `max` is what gets shown.
                val maxCount = "${countLimit.max}"
                val format = stringResource(
                    R.string.order_menu_changed_lower_product_level_limit_max,
                    subChangePrimaryReason, subChangeSecondReason, maxCount
                )
                append(format)
                applyLabelStyle(subChangeInfoStyle, format, subChangePrimaryReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, maxCount, isFirst = true)
            }

            CartItemSubChangeType.ProductLevelLimitMin -> {
                // This branch reads `countLimit.min`, even though the local is named maxCount.
                val maxCount = "${countLimit.min}"
                val format = stringResource(
                    R.string.order_menu_changed_raise_product_level_limit_min,
                    subChangePrimaryReason, subChangeSecondReason, maxCount
                )
                append(format)
                applyLabelStyle(subChangeInfoStyle, format, subChangePrimaryReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, maxCount, isFirst = true)
            }

            CartItemSubChangeType.SoldOut -> {
                val format = stringResource(
                    R.string.order_menu_changed_sold_out,
                    subChangePrimaryReason, subChangeSecondReason
                )
                append(format)
                applyLabelStyle(subChangeInfoStyle, format, subChangePrimaryReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = true)
            }

            CartItemSubChangeType.UnderStock -> {
                // specCount is the toCountString result of the current spec item's inventory. It
                // is the only value here that comes from the live product rather than the
                // snapshot.
                val format = stringResource(
                    R.string.order_menu_changed_under_stock,
                    subChangePrimaryReason, subChangeSecondReason, specCount
                )

                append(format)
                applyLabelStyle(
                    subChangeInfoStyle,
                    format,
                    subChangePrimaryReason,
                    isFirst = true
                )
                applyLabelStyle(subChangeInfoStyle, format, subChangeSecondReason, isFirst = true)
                applyLabelStyle(subChangeInfoStyle, format, specCount, isFirst = true)
            }

            CartItemSubChangeType.UNKNOWN__ -> {
            }

            CartItemSubChangeType.MealPointChanged -> {
            }

            CartItemSubChangeType.MealPointInsufficient -> {
            }
        }
    }
    // The text fills the row's width and is centred, so a styled multi-line message wraps around
    // the middle.
    Text(
        text = alertMsg,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body
    )
}

/**
 * Every row gets the whole setting object, plus a layoutType of 0, 1 or 2 and its own callback.
 * Each index must stay paired with its callback, because the rows differ only by these two values.
 */
fun LazyListScope.addSettingItems(
    setting: NotificationSetting,
    allAlarmToggle: (Boolean) -> Unit,
    arrivedToggle: (Boolean) -> Unit,
    afterSaleToggle: (Boolean) -> Unit,
) {
    item {
        SectionItemContent(setting, layoutType = 0, onChange = allAlarmToggle)
    }
    item {
        SectionItemContent(setting, layoutType = 1, onChange = arrivedToggle)
    }
    item {
        SectionItemContent(setting, layoutType = 2, onChange = afterSaleToggle)
    }
}

/**
 * The three settings rows in the tips list's call shape: each switch hands its new state and the
 * account kind the rows belong to (Business the user's own, ClientMember the client's, as
 * RemindSettingsCollector reads them). The model names no kind: the client's settings are the ones
 * that carry meal-plan reminders (a guess where that list is empty). The callbacks come in the
 * settings page's order (arrived, account changed, after-sale); the rows are account changed,
 * arrived, after-sale.
 */
fun addSettingItems(
    scope: LazyListScope,
    actionsSetting: NotificationSetting,
    onArrived: (Boolean, StatusEnum) -> Unit,
    onAccountChanged: (Boolean, StatusEnum) -> Unit,
    onAftersale: (Boolean, StatusEnum) -> Unit,
) {
    // The kind is worked out once and captured by all three lambdas, so every row reports the same
    // kind. For example, an empty orderRemindList sends StatusEnum.Business with each toggle.
    val kind = if (actionsSetting.orderRemindList.isEmpty()) StatusEnum.Business else StatusEnum.ClientMember
    // The positions follow the extension's parameters: allAlarmToggle at layoutType 0 gets
    // onAccountChanged, 1 gets onArrived and 2 gets onAftersale.
    scope.addSettingItems(actionsSetting, { onAccountChanged(it, kind) }, { onArrived(it, kind) }, { onAftersale(it, kind) })
}
