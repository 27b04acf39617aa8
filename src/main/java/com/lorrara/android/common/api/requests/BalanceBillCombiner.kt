/*
 * Merges a balance result and a page of bills into one RxBalanceAndBill whose Items list goes
 * header, bills, then a footer. The constructor fixes the mode. Special-user mode expects a
 * SpecialUser as the first input; account mode expects a list of AccountBalanceModel and picks the
 * matching account. Both modes write the fresh balance back into the AccountBalanceModel passed to
 * the constructor, so the caller's object is updated. An input of the wrong type for the mode
 * fails with a ClassCastException.
 */
package com.lorrara.android.common.api.requests

import me.drakeet.multitype.Items
import app.balance.AccountScene
import com.lorrara.android.R
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.EmptyBillFlow
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.SpecialUser
import dispatch.EventDispatcher
import app.model.DisconnectEvent
import app.ui5.CollectionUtils2
import java.io.Serializable

/**
 * 余额与账单的合并函数：(SpecialUser 或 List<AccountBalanceModel>, BillModelWrapper) → RxBalanceAndBill。
 */
class BalanceBillCombiner : io.reactivex.functions.BiFunction<Any, Any, Any> {

    /**
     * Set only by the constructors, and apply branches on it.
     */
    @JvmField
    val mode: Int

    @JvmField
    val balance: AccountBalanceModel

    @JvmField
    val isOnlyRecharge: Boolean

    /**
     * Holds a SpecialUser in special-user mode and an AccountScene in account mode; apply casts it
     * to match.
     */
    @JvmField
    val billPage: Serializable

    constructor(balance: AccountBalanceModel, specialUser: SpecialUser, isOnlyRecharge: Boolean) {
        mode = SPECIAL_USER
        this.balance = balance
        this.billPage = specialUser
        this.isOnlyRecharge = isOnlyRecharge
    }

    constructor(balance: AccountBalanceModel, isOnlyRecharge: Boolean, billPage: AccountScene) {
        mode = ACCOUNT_MODEL
        this.balance = balance
        this.isOnlyRecharge = isOnlyRecharge
        this.billPage = billPage
    }

    override fun apply(
        accounts: Any,
        wrapper: Any
    ): Any {
        when (mode) {
            SPECIAL_USER -> {
                val specialUser = billPage as SpecialUser
                val user = accounts as SpecialUser
                val billWrapper = wrapper as BillModelWrapper

                val rxBalanceAndBill = RxBalanceAndBill()
                // A change in balance raises a DisconnectEvent before the new value is stored.
                // Example: stored 1000, server 800 gives an event, and the balance then becomes
                // 800.
                if (balance.legacyBalance != user.balanceInCent) {
                    EventDispatcher.getInstance().post(DisconnectEvent())
                }
                balance.setLegacyBalance(user.balanceInCent)
                balance.setSpecialAccountId(user.specialAccount.id)
                balance.setSpecialAccountUserId(user.specialAccountUserId)
                // The constructor's SpecialUser gets the updated balance, while the freshly
                // fetched user becomes the list header.
                specialUser.setBalance(balance)
                rxBalanceAndBill.setSpecialUser(user)
                val billItemList = Items()
                rxBalanceAndBill.items = billItemList
                user.setOnlyRecharge(isOnlyRecharge)
                billItemList.add(user)

                val billTransfers: List<BillModel> = billWrapper.list
                val isHasMore = billWrapper.isHasMore
                rxBalanceAndBill.isHasMore = isHasMore
                // An empty page yields header plus an empty-bill placeholder and leaves
                // lastUniqueId unset. A non-empty last page ends with NoMoreBill.
                if (CollectionUtils2.isEmpty(billTransfers)) {
                    billItemList.add(EmptyBillFlow(R.string.empty_bill))
                } else {
                    billItemList.addAll(billTransfers)
                    rxBalanceAndBill.lastUniqueId = billWrapper.lastUniqueId
                    if (!isHasMore) {
                        billItemList.add(NoMoreBill())
                    }
                }
                return rxBalanceAndBill
            }
            else -> {
                val page = billPage as AccountScene
                @Suppress("UNCHECKED_CAST")
                val accountList = accounts as List<AccountBalanceModel>
                val billWrapper = wrapper as BillModelWrapper

                val rxBalanceAndBill = RxBalanceAndBill()
                val billItemList = Items()

                // 匹配当前余额账户，未匹配时使用当前余额账户本身
                var matched: AccountBalanceModel = balance
                // An account matches on equal type, and then on one of three rules: type
                // GeneralPersonalBalance, or SpecialPersonalBalance with an equal legacyHashId, or
                // any type with an equal legacyId. Because && binds tighter than ||, a
                // SpecialPersonalBalance with a different hash still matches on legacyId. The
                // first match wins.
                for (user in accountList) {
                    if (balance.type == user.type
                        && ("GeneralPersonalBalance" == balance.type
                                || "SpecialPersonalBalance" == balance.type && balance.legacyHashId == user.legacyHashId
                                || balance.legacyId == user.legacyId)
                    ) {
                        matched = user
                        break
                    }
                }
                matched.setOnlyRecharge(isOnlyRecharge)
                billItemList.add(matched)
                // Copies the matched balance back to the caller's model; with no match, matched is
                // that same model, so nothing changes.
                balance.legacyBalance = matched.legacyBalance

                val billTransfers = billWrapper.list
                val isHasMore = billWrapper.isHasMore
                rxBalanceAndBill.isHasMore = isHasMore
                if (CollectionUtils2.isEmpty(billTransfers)) {
                    billItemList.add(EmptyBillFlow(R.string.empty_bill))
                } else {
                    for (transfer in billTransfers) {
                        // 设置账单来源页面
                        transfer.setBillPage(page)
                        billItemList.add(transfer)
                    }
                    rxBalanceAndBill.lastUniqueId = billWrapper.lastUniqueId
                    if (!isHasMore) {
                        billItemList.add(NoMoreBill())
                    }
                }
                rxBalanceAndBill.items = billItemList
                return rxBalanceAndBill
            }
        }
    }

    companion object {
        private const val SPECIAL_USER = 0
        private const val ACCOUNT_MODEL = 1
    }
}
