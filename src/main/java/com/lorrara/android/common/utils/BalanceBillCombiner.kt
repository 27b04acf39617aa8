/*
 * Combines a balance or subsidy result with one page of bills into a single RxBalanceAndBill for a
 * list screen, as the joining function of two RxJava sources. The constructor chosen fixes mode:
 * balance-first arguments give 0 and scene-first arguments give 1, and apply casts its two inputs
 * according to that mode. In both modes the header model goes first in items, then each bill
 * tagged with the scene, then at most one footer chosen from hasMore and the bill list.
 * lastUniqueId is copied only when bills are present, so it can serve as the cursor for the next
 * page.
 */
package com.lorrara.android.common.utils

import app.balance.AccountScene
import me.drakeet.multitype.Items
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.EmptyBillFlow
import com.lorrara.android.common.beans.NewUserBalance
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.OldBillFlow
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.SubsidyModel
import io.reactivex.functions.BiFunction
import app.ui5.CollectionUtils2

class BalanceBillCombiner : BiFunction<Any, Any, Any> {
    // 0: personal balance with its bills, 1: subsidy with its bills
    val mode: Int
    val billPage: AccountScene
    val accountBalance: AccountBalanceModel
    val onlyRecharge: Boolean

    /**
     * Balance-first argument order selects mode 0; the two constructors differ only in parameter
     * order, which is what lets the compiler tell them apart.
     */
    constructor(
        accountBalance: AccountBalanceModel,
        onlyRecharge: Boolean,
        billPage: AccountScene
    ) {
        mode = 0
        this.accountBalance = accountBalance
        this.onlyRecharge = onlyRecharge
        this.billPage = billPage
    }

    /**
     * Scene-first argument order selects mode 1, the subsidy path.
     */
    constructor(
        billPage: AccountScene,
        accountBalance: AccountBalanceModel,
        onlyRecharge: Boolean
    ) {
        this.billPage = billPage
        this.accountBalance = accountBalance
        this.onlyRecharge = onlyRecharge
        mode = 1
    }

    /**
     * t must be a NewUserBalance in mode 0 or a SubsidyModel in mode 1, and u a BillModelWrapper
     * in both; any other type throws ClassCastException at the cast.
     */
    override fun apply(t: Any, u: Any): Any {
        if (mode == 0) {
            val result = t as NewUserBalance
            val billFlowList = u as BillModelWrapper
            val rxBalanceAndBill = RxBalanceAndBill()
            val itemList = Items()
            rxBalanceAndBill.items = itemList
            // The flag is set on the model passed to the constructor, not on the header model
            // built below.
            accountBalance.isOnlyRecharge = onlyRecharge

            // A fresh header model is built from the server result rather than reusing
            // accountBalance, marked non-legacy and given a fixed type name.
            val accountBalanceModelNew = AccountBalanceModel()
            accountBalanceModelNew.isLegacy = false
            accountBalanceModelNew.rn = result.rn
            accountBalanceModelNew.type = "CheckoutPersonalBalance"
            accountBalanceModelNew.displayName = result.name
            val mealplanNames = result.mealplanNames
            // Plan names are joined with the ideographic comma, e.g. [A, B] becomes "A、B"; a null
            // or empty list gives an empty string and leaves rule unset.
            var suitableForDisplay = if (mealplanNames != null && mealplanNames.isNotEmpty()) {
                mealplanNames.joinToString("、")
            } else {
                ""
            }
            if (suitableForDisplay.isNotEmpty()) {
                suitableForDisplay = MyApplication.getStringFormatted(
                    R.string.suitable_for_x,
                    suitableForDisplay
                )
                accountBalanceModelNew.rule = suitableForDisplay
            }
            accountBalanceModelNew.accountId = result.accountId
            accountBalanceModelNew.legacyDescription = result.description
            accountBalanceModelNew.legacyBalance = result.balance.amount
            accountBalanceModelNew.isAllowRecharge = result.isAllowRecharge
            accountBalanceModelNew.isAllowBalanceRefund = result.isAllowBalanceRefund
            accountBalanceModelNew.isShowLegacyGeneralBalanceBill =
                result.isShowLegacyGeneralBalanceBill
            accountBalanceModelNew.specialAccountUserId = result.legacySpecialAccountUserId
            accountBalanceModelNew.activityTitle = result.activityTitle
            accountBalanceModelNew.rechargeActivityAmount = result.rechargeActivityAmount
            rxBalanceAndBill.accountBalanceModel = accountBalanceModelNew
            itemList.add(accountBalanceModelNew)

            val hasMore = billFlowList.isHasMore
            rxBalanceAndBill.isHasMore = hasMore
            val list = billFlowList.list
            // With no bills, an empty-state row is added only when the server reports no more
            // pages; if more may follow, only the header is shown.
            if (CollectionUtils2.isEmpty(list)) {
                if (!hasMore) {
                    itemList.add(EmptyBillFlow(2131951848))
                    // A legacy-bill row follows when the legacy general bill flag is on or the
                    // special account user id is not blank.
                    if (accountBalanceModelNew.isShowLegacyGeneralBalanceBill
                        || StringUtils.isNotBlankString(accountBalanceModelNew.specialAccountUserId)
                    ) {
                        itemList.add(
                            OldBillFlow(
                                accountBalanceModelNew
                            )
                        )
                    }
                }
            } else {
                for (billModel in list) {
                    // Each bill is tagged with the constructor's scene before it is listed.
                    billModel.billPage = billPage
                    itemList.add(billModel)
                }
                rxBalanceAndBill.lastUniqueId = billFlowList.lastUniqueId
                // On the last page the footer is the legacy-bill row when it applies and the
                // no-more marker otherwise, never both.
                if (!rxBalanceAndBill.isHasMore) {
                    if (accountBalanceModelNew.isShowLegacyGeneralBalanceBill
                        || StringUtils.isNotBlankString(accountBalanceModelNew.specialAccountUserId)
                    ) {
                        itemList.add(
                            OldBillFlow(
                                accountBalanceModelNew
                            )
                        )
                    } else {
                        itemList.add(NoMoreBill())
                    }
                }
            }
            return rxBalanceAndBill
        } else {
            val subsidyNew = t as SubsidyModel
            val billFlowList = u as BillModelWrapper
            val rxBalanceAndBill = RxBalanceAndBill()
            val itemList = Items()
            // Here the flag is set on the subsidy header itself.
            subsidyNew.isOnlyRecharge = onlyRecharge
            itemList.add(subsidyNew)
            rxBalanceAndBill.items = itemList
            val list = billFlowList.list
            val hasMore = billFlowList.isHasMore
            rxBalanceAndBill.isHasMore = hasMore
            if (CollectionUtils2.isEmpty(list)) {
                // Unlike mode 0, the empty row is added whatever hasMore says.
                itemList.add(EmptyBillFlow(2131951848))
            } else {
                for (billModel in list) {
                    billModel.billPage = billPage
                    // Bills take their display name and special account user id from the
                    // constructor's accountBalance; the SubsidyModel is not read for them.
                    billModel.displayName = accountBalance.displayName
                    billModel.specialAccountUserId = accountBalance.specialAccountUserId
                    itemList.add(billModel)
                }
                rxBalanceAndBill.lastUniqueId = billFlowList.lastUniqueId
                if (!hasMore) {
                    itemList.add(NoMoreBill())
                }
            }
            return rxBalanceAndBill
        }
    }
}
