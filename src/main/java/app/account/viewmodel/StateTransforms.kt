/*
 * Acts as one function object whose kind selects one of many unrelated mappings. Some kinds copy
 * VerifyUserAccountState or FillOrderState with one field replaced. Others pull a success flag or
 * order number out of response data, build payment or buffet results, build a capped list of
 * changed cart items, or return fixed values. The input is cast to the type the chosen kind
 * expects, so a mismatched kind and value throws ClassCastException, and any kind not listed
 * yields LoginClientState(false).
 */
package app.account.viewmodel

import app.auth.session.LoginClientState
import app.auth4.EmptyResultState
import app.auth4.EMPTY_RESULT as IDLE_STATE
import app.auth4.LoadedResultState
import app.cart.detail.ItemEquivalence
import app.cart.detail.MenuMapper
import app.cart.detail.PaymentSlipMapper
import app.checkout3.FillOrderState
import app.talvonex.isKnownEnumValue
import app.model4.RememberLastOrderAddressData
import app.model4.RememberOrderRemarkData
import app.model4.RememberTablewareOptionData
import app.order.model.ChangedCartItem
import app.order.model.PaySmartBuffetOrder
import app.order.model.TextWrapper
import app.order3.AlterAndClearCartData
import app.order3.CreatePaymentSlipV2Data
import app.order3.CreateUserOrderAndClearCartV2Data
import app.order3.OrderCartItemChangedData
import app.order3.SmartBuffetPayByOrderNoV1Data
import app.order3.SyncPaymentData
import api.input.CartItemSubChangeType
import api.input.ChangeType

class StateTransforms(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 serve the cancel-unregister path in StateEffectCollector. An error
            // marks appVersionState as LoadedResultState(true), and an empty result marks it
            // EmptyResultState.
            0 -> (value as VerifyUserAccountState).copy(appVersionState = LoadedResultState(true))

            1 -> (value as VerifyUserAccountState).copy(appVersionState = EmptyResultState)

            2 -> (value as AlterAndClearCartData).takeawayAlterUserOrderAndClearCartV1.success
            3 -> (value as RememberTablewareOptionData).rememberTablewareOption.success
            4 -> (value as RememberOrderRemarkData).rememberOrderRemark.success
            5 -> TextWrapper(
                (value as CreateUserOrderAndClearCartV2Data).createUserOrderAndClearCartV2.orderNo
            )

            // Builds at most four ChangedCartItem entries. Each change detail with known types
            // becomes an entry unless an equivalent one is already listed, and on reaching three
            // entries a placeholder is appended and the list is returned at once. Exceptions at
            // each nesting level are swallowed, so one bad list item, group, group item or detail
            // only skips that part.
            6 -> {
                val changedItems = mutableListOf<ChangedCartItem>()
                for (listItem in (value as OrderCartItemChangedData).orderCartItemChangedListV1) {
                    try {
                        // Details whose changeType or subChangeType fails isKnownEnumValue are
                        // dropped before any entry is built.
                        val changedDetails = listItem.aggregateChangedDetails.filter { it ->
                            isKnownEnumValue(it.changeType) &&
                                    isKnownEnumValue(it.subChangeType)
                        }
                        for (detail in changedDetails) {

                            try {
                                val origProduct = listItem.cartProduct

                                // first() throws on an empty joinItem list. The per-detail catch
                                // then skips this detail.
                                val affectedGroups = origProduct.joinItem.first().affectedGroups

                                val affectedItems = origProduct.joinItem.first().affectedItems

                                // The name depends only on the cart product, not on the detail, so
                                // every detail of one list item gets the same skuName. For
                                // example, with group A holding items x and y, affectedGroups {A}
                                // and affectedItems {y, z}, only y's name is appended, because z
                                // is not under an affected group. Several matching names are
                                // joined with no separator.
                                val sb = StringBuilder()
                                for (group in origProduct.groups) {
                                    try {
                                        if (group.id in affectedGroups) {
                                            for (groupItem in group.items) {
                                                try {
                                                    if (groupItem.id in affectedItems) {
                                                        sb.append(groupItem.name)
                                                    }
                                                } catch (e: Exception) {
                                                    // ignore
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // ignore
                                    }
                                }
                                val productName = sb.toString()

                                // This is null when the list item has no original product.
                                val originalProductFinal =
                                    listItem.originalProduct?.let { it ->
                                        MenuMapper.toProduct(
                                            it,
                                            listItem.cartProduct.attachInfo
                                        )
                                    }

                                val newProduct = MenuMapper.toSnapshotProduct(listItem.cartProduct)

                                // Ids and types come from the detail, while skuName and both
                                // products come from the list item. A null count becomes number 0.
                                val item = ChangedCartItem(
                                    changeType = detail.changeType,
                                    subChangeType = detail.subChangeType,
                                    productId = detail.productId,
                                    skuId = detail.joinItemId,
                                    skuName = productName,
                                    specId = detail.groupId,
                                    specItemId = detail.groupItemId,
                                    snapshotProduct = newProduct,
                                    originProduct = originalProductFinal,
                                    number = detail.count ?: 0
                                )

                                // Duplicates are found by running ItemEquivalence.isEquivalent
                                // against every entry so far. The emptiness check only skips that
                                // scan for the first entry.
                                val exists = if (changedItems.isNotEmpty()) {
                                    changedItems.any { ItemEquivalence.isEquivalent(it, item) }
                                } else {
                                    false
                                }
                                if (!exists) {
                                    changedItems.add(item)
                                }
                                // Once three entries are collected, append a placeholder entry and stop.
                                if (changedItems.size == 3) {
                                    // The check runs after every detail, duplicates included, but
                                    // it can be true only once because the return follows. The
                                    // placeholder has UNKNOWN__ types, null ids and products, an
                                    // empty name and count 0, so the returned list then holds four
                                    // entries.
                                    changedItems.add(
                                        ChangedCartItem(
                                            ChangeType.UNKNOWN__,
                                            CartItemSubChangeType.UNKNOWN__,
                                            null,
                                            null,
                                            "",
                                            null,
                                            null,
                                            null,
                                            null,
                                            0
                                        )
                                    )
                                    // This returns from invoke itself, skipping any remaining
                                    // details and list items.
                                    return changedItems
                                }
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                // This point is reached with fewer than three distinct entries, including an empty
                // list when nothing is usable.
                changedItems
            }

            // Kinds 7, 10 and 16 set createOrderState to EmptyResultState, while kinds 8, 9, 11,
            // 14 and 15 set it to IDLE_STATE. Kinds 12 and 13 reset paymentMethodState and uiState
            // instead.
            7 -> (value as FillOrderState).copy(createOrderState = EmptyResultState)

            8 -> (value as FillOrderState).copy(createOrderState = IDLE_STATE)

            9 -> (value as FillOrderState).copy(createOrderState = IDLE_STATE)

            10 -> (value as FillOrderState).copy(createOrderState = EmptyResultState)

            11 -> (value as FillOrderState).copy(createOrderState = IDLE_STATE)

            12 -> (value as FillOrderState).copy(paymentMethodState = EmptyResultState)

            13 -> (value as FillOrderState).copy(uiState = EmptyResultState)

            14 -> (value as FillOrderState).copy(createOrderState = IDLE_STATE)

            15 -> (value as FillOrderState).copy(createOrderState = IDLE_STATE)

            16 -> (value as FillOrderState).copy(createOrderState = EmptyResultState)

            17 -> (value as RememberLastOrderAddressData).rememberLastOrderAddress.success
            // The payment slip is mapped only when present; otherwise the order carries null.
            18 -> {
                value as SmartBuffetPayByOrderNoV1Data
                val result = value.smartBuffetPayByOrderNoV1
                PaySmartBuffetOrder(
                    result.isArouseCheckout,
                    result.paymentSlip?.let { PaymentSlipMapper.toPaymentSlip(it) }
                )
            }

            19 -> PaymentSlipMapper.toPaymentSlip(
                (value as CreatePaymentSlipV2Data).createPaymentSlipV2
            )

            20 -> (value as SyncPaymentData).syncPaymentV1.success
            // Kinds 21 to 28 ignore the value. Only kinds 24 and 28 yield LoginClientState(true).
            21 -> ""
            22 -> Unit
            23 -> LoginClientState(false)
            24 -> LoginClientState(true)
            25 -> LoginClientState(false)
            26 -> LoginClientState(false)
            27 -> LoginClientState(false)
            28 -> LoginClientState(true)
            else -> LoginClientState(false)
        }
    }
}
