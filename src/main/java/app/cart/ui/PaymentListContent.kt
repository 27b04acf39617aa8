package app.cart.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.order.model.Product
import app.order.model.Sku
import app.order.model.SpecGroup
import util.TextUtils

internal class PaymentListContent(
    val state: Product,
    val showHeader: Boolean,
    val hasTitle: Boolean,
    val title: String,
    val expanded: Boolean,
    val visibleState: A0.j0_2<Boolean>,
    val isLocked: Boolean,
    val header: Sku,
    val onClick: (Sku) -> Unit,
    val iconTint: A0.W0_2,
    val isDark: Boolean,
    val scrollState: L0.v_2,
    val colorScheme: A0.W0_2,
    val itemContent: (Cart, Boolean, Sku?) -> Unit,
    val hasDivider: Boolean,
    val listState: L0.v_2,
    val onSelect: (Sku) -> Unit,
    val onRetry: (Product, Int?) -> Unit,
    val footerContent: (Sku, Map<String, Int>, Product) -> Unit,
    val action: (Sku, Product?, (Product?) -> String, (Product?) -> String) -> Unit,
    val onPay: () -> Unit,
    val onCancel: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val group = p1
        // This item is always added first. Every item here passes a null key, so Compose keys the
        // rows by position.
        group.item(
            content = CartListItemContent(
                state,
                expanded,
                0
            ),
            key = null
        )
        var isExpanded = visibleState.value
        // When visibleState holds true, only the first item stays and the rest of the list is
        // skipped.
        if (isExpanded) return
        group.item(
            null,
            content = LazyItemBinder(
                isLocked,
                hasTitle,
                state,
                header,
                onClick,
                iconTint
            )
        )
        group.item(
            key = null,
            content = LazyItemRowBuilder(
                state,
                isDark,
                header,
                scrollState,
                isLocked,
                hasTitle,
                colorScheme
            )
        )
        val specGroupList = state.specGroupList
        // Keeps the spec groups whose isAutoGenerate is false, in their original order; for
        // example, groups [a, auto, b] leave [a, b].
        val list = ArrayList<SpecGroup>()
        val it = specGroupList.iterator()
        while (it.hasNext()) {
            val element = it.next()
            var autoGenerate = element.isAutoGenerate
            if (autoGenerate) continue
            list.add(element)
        }
        // A single lead item comes before the groups only when at least one group survives the
        // filter.
        if (!list.isEmpty()) {
            group.item(
                content = lambdaCache,
                key = null
            )
        }
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            var isCourseGroup = iterator.next()
            // Each kept group adds TagRowContent and then TagListItem, so two kept groups give
            // four rows here.
            group.item(
                key = null,
                content = TagRowContent(
                    isCourseGroup,
                    isLocked,
                    hasTitle,
                    expanded,
                    0
                )
            )
            group.item(
                key = null,
                content = TagListItem(
                    isCourseGroup,
                    scrollState,
                    state,
                    isLocked,
                    hasTitle,
                    itemContent,
                    isDark,
                    hasDivider,
                    listState,
                    onSelect,
                    onRetry,
                    footerContent,
                    action
                )
            )
        }
        var shouldShowFooter = showHeader
        // The footer is considered only when showHeader is set. It is skipped when hasTitle is set
        // and TextUtils.isNotBlankText(title) returns true, and added otherwise, so hasTitle false
        // always adds it.
        if (shouldShowFooter) {
            val text = title
            var isBlank = hasTitle
            if (isBlank) {
                isBlank = TextUtils.isNotBlankText(text)
            }
            if (isBlank) {
                return
            } else {
                // The five-argument constructor selects the pay footer variant and uses title as
                // its text.
                group.item(
                    content = PaymentSectionContent(
                        isLocked,
                        hasTitle,
                        text,
                        onPay,
                        onCancel
                    ),
                    key = null
                )
                return
            }
        }
    }
}
