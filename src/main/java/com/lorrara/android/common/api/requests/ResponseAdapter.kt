/*
 * Converts network answers into the beans the app's screens use, and logs results and errors, with
 * a single integer kind choosing what each instance does. The same object serves as an RxJava
 * mapping function, as a Single transformer that maps through that function, as an error consumer,
 * and as an API callback. Within apply and accept, a when over the kind picks the branch. Shared
 * instances for each kind live in the companion object. The kind is the only state an instance
 * holds, so one instance can serve any number of streams at once.
 */
package com.lorrara.android.common.api.requests

import com.google.gson.JsonSyntaxException
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.responses.CafeteriaPayInfoResponse
import com.lorrara.android.common.api.responses.CafeteriaResponse
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.beans.AccountBalance
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.AccountBalanceWrapper
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.BillDetailNew
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.BillModelWrapperV2
import com.lorrara.android.common.beans.CalendarItemCheckStatusWrapper
import com.lorrara.android.common.beans.Charge
import com.lorrara.android.common.beans.FaceFlag
import com.lorrara.android.common.beans.MyCafeteria
import com.lorrara.android.common.beans.NewMealPointBalance
import com.lorrara.android.common.beans.NewMealPointBillModelWrapper
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.OrderTransaction
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.beans.RealName
import com.lorrara.android.common.beans.RealNameWrapper
import com.lorrara.android.common.beans.RetrieveMealViaQrcode
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.SAWithdrawalStatus
import com.lorrara.android.common.beans.Subsidy
import com.lorrara.android.common.beans.SubsidyModel
import com.lorrara.android.common.beans.WithdrawalStatus
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import app.di.JsonConfig
import app.bill.convert.CommonUtils
import app.bill.convert.toBillRefundStatus
import app.bill.convert.toChargeModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.SingleTransformer
import me.drakeet.multitype.Items
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.ui5.CollectionUtils2 as CollectionUtils
import java.io.File

/**
 * The kind is fixed at construction. Each role reads it on every call: apply uses it to choose a
 * conversion, and accept uses it to choose a logging style. onResult and onError2 ignore it.
 */
class ResponseAdapter(@JvmField val callbackKind: Int) : Function<Any?, Any?>, ApiCallback, Consumer<Any>, SingleTransformer<Any?, Any?> {

    /** As a transformer (compose): the answer mapped through apply. */
    override fun apply(upstream: Single<Any?>): SingleSource<Any?> = upstream.map(this)

    // Kind 27 falls through to the default branches
    constructor(file: File) : this(27)

    /**
     * Each branch casts the payload to the type its kind expects. A payload of another type throws
     * ClassCastException, and a null payload fails at the first !! with NullPointerException.
     * Kinds with no branch of their own land in the else branch.
     */
    override fun apply(value: Any): Any? {
        when (callbackKind) {
            // Kinds 0, 3, 6, 9, 10, 11, 12, 21 and 22 ignore the payload and return true, so the
            // caller only learns that the request succeeded.
            0 -> {
                return true
            }
            1 -> {
                // When data is null, it is replaced in place with a MyCafeteria holding an empty
                // list. Subscribers then always receive a non-null cafeteria object, even when
                // there are no cafeterias.
                val response = value as CafeteriaResponse?
                if (response!!.data == null) {
                    val cafeterias = MyCafeteria()
                    cafeterias.cafeterias = listOf()
                    response.data = cafeterias
                }
                return response.data
            }
            2 -> {
                val response = value as ResultResponse?
                return try {
                    // The ResultResponse is serialised to JSON and parsed back as
                    // CafeteriaPayInfoResponse. Fields whose JSON names match carry over, and the
                    // rest take their defaults.
                    JsonConfig.gson.fromJson(
                            JsonConfig.gson.toJson(response),
                            CafeteriaPayInfoResponse::class.java
                    ) as CafeteriaPayInfoResponse
                } catch (e: JsonSyntaxException) {
                    // On malformed JSON, the error is logged and the stream gets an empty response
                    // with an empty resultCode instead of failing.
                    LogUtils.logThrowable(e)
                    val infoResponse = CafeteriaPayInfoResponse()
                    infoResponse.resultCode = ""
                    infoResponse
                }

            }
            3 -> {
                return true
            }
            4 -> {
                val wrapper = value as CalendarItemCheckStatusWrapper?
                return wrapper!!.list
            }
            5 -> {
                val wrapper = value as RealNameWrapper?
                val visibleClients: MutableList<RealName> = ArrayList()
                // A client is kept only if isShowRealName is set and either it may modify the name
                // or it already has a non-blank one. For example, show=true, modify=false and
                // realName " " drops the client.
                for (client in wrapper!!.clientList) {
                    if (client.isShowRealName && (client.isModifyRealName || StringUtils.isNotBlankString(client.realName))) {
                        visibleClients.add(client)
                    }
                }
                return visibleClients
            }
            6 -> {
                return true
            }
            7 -> {
                val flag = value as RetrieveMealViaQrcode?
                return flag!!.isRetrieveCorpMealViaQRCode
            }
            8 -> {
                val flag = value as FaceFlag?
                return flag!!.isEnableFaceRecognition
            }
            9 -> {
                return true
            }
            10 -> {
                return true
            }
            11 -> {
                return true
            }
            12 -> {
                return true
            }
            13 -> {
                val wrapper = value as AccountBalanceWrapper?
                val entries: MutableList<AccountBalance> = ArrayList()
                for (entry in wrapper!!.accountList) {
                    // Only legacy accounts and the types MealPoint, Subsidy and
                    // CheckoutPersonalBalance survive. Other types are dropped before the copy
                    // loop, and the order of the kept accounts is preserved.
                    if (entry.isLegacy || entry.type == "MealPoint" || entry.type == "Subsidy" || entry.type == "CheckoutPersonalBalance") {
                        entries.add(entry)
                    }
                }
                val models: MutableList<AccountBalanceModel> = ArrayList()
                for (entry in entries) {
                    val model = AccountBalanceModel()
                    model.isLegacy = entry.isLegacy
                    model.rn = entry.rn
                    model.type = entry.type
                    model.displayName = entry.displayName
                    model.isHasRechargePromotion = entry.isHasRechargePromotion
                    model.balance = entry.balance
                    model.legacyId = entry.legacyId
                    model.legacyHashId = entry.legacyHashId
                    model.legacyDescription = entry.legacyDescription
                    model.legacyRule = entry.legacyRule
                    model.legacyPeriod = entry.legacyPeriod
                    // legacyBalance is read from the nested field of the same balance object
                    // assigned just above, so both describe one amount.
                    model.legacyBalance = entry.balance.balance
                    model.specialAccountId = entry.specialAccountId
                    model.specialAccountUserId = entry.specialAccountUserId
                    model.activityTitle = entry.activityTitle
                    // giftText is filled from activityTitle, so both fields hold the same text.
                    model.giftText = entry.activityTitle
                    models.add(model)
                }
                return models
            }
            14 -> {
                val detail = value as BillDetailNew?
                val billDetail = BillDetailModel()
                billDetail.isLegacy = false
                // Delivery orders take their label from the first meal plan, and all other orders
                // take it from the first merchant. An empty list at that point throws
                // IndexOutOfBoundsException.
                if (detail!!.order.businessLine == "Delivery") {
                    billDetail.billSource = "corpOrderUser"
                    billDetail.label = detail.order.mealplanList[0].displayName
                } else {
                    billDetail.billSource = "libraBill"
                    billDetail.label = detail.order.merchantList[0].displayName
                }
                // Only the type "Pay" counts as consume; every other type is shown as refund.
                if (detail.type == "Pay") {
                    billDetail.type = "consume"
                } else {
                    billDetail.type = "refund"
                }
                // The timestamp is converted from seconds to milliseconds, so 1500 becomes
                // 1,500,000. The Long literal keeps the multiplication in 64 bits.
                billDetail.createTime = detail.timestamp * 1000L
                val isShowPrice = detail.order.isShowPrice
                billDetail.isShowPrice = isShowPrice
                billDetail.order = detail.order
                // Transactions with a zero or negative amount are dropped before grouping, so they
                // appear in neither the paid list nor the discount list.
                val trans = detail.accountTransactionList.filter {
                    it.amount.amount > 0
                }
                // Transactions are split by the account's discount flag. Non-discount ones make up
                // the paid lines, and discount ones feed the subsidy deduction lines.
                val splitTransMap = trans.groupBy {
                    it.account.isDiscount
                }
                // If there is no non-discount transaction with a positive amount, the map has no
                // false key and the list is empty.
                val subTrans = splitTransMap[false] ?: listOf()
                // Running total in fen of the paid lines. Subsidy amounts count toward it only
                // when prices are shown. For example, with prices shown, wallet 500 plus subsidy
                // 300 gives 800.
                var locateFinalOrderPayTotalPriceInFen = 0
                val finalOrderPayDetailList = subTrans.map {
                    if (isShowPrice || it.account.type != "Subsidy") locateFinalOrderPayTotalPriceInFen += it.amount.amount
                    val sourceLabel = it.account.displayName
                    // When prices are hidden, subsidy lines show "*" in place of an amount, while
                    // other accounts still show theirs.
                    val priceInFen = if (isShowPrice || it.account.type != "Subsidy") it.amount.amount else null
                    val priceText = if (priceInFen == null) "*" else StringUtils.formatPrice(priceInFen)
                    val payItemModel = PayItemModelNew(sourceLabel, priceText)
                    // Refund status rows are attached only for refunds whose transaction has
                    // detail entries. The Boolean passed on says whether those rows may show
                    // amounts.
                    if (billDetail.type == "refund") {
                        if (!it.detailList.isNullOrEmpty()) {
                            payItemModel.isRefund = true
                            payItemModel.refundDetailList = it.detailList?.map { detail ->
                                detail.toBillRefundStatus(isShowPrice || it.account.type != "Subsidy")
                            } ?: listOf()
                        }
                    }
                    payItemModel
                }
                billDetail.detailList = finalOrderPayDetailList
                // The total is formatted only when the order shows prices; otherwise it is the "*"
                // placeholder.
                billDetail.totalPrice = if (isShowPrice) StringUtils.formatPrice(locateFinalOrderPayTotalPriceInFen) else "*"
                // Only Subsidy accounts among the discount transactions become deduction lines.
                // This is null when no discount transaction exists, and empty when discounts exist
                // but none of them are subsidies.
                val subsidyTrans = splitTransMap[true]?.filter {
                    it.account.type == "Subsidy"
                }

                var subsidyAccountTransactionSum = 0
                // An empty but non-null list still marks the bill as discounted, just with no
                // deduction lines.
                if (subsidyTrans != null) {
                    billDetail.isDiscount = true
                    billDetail.discountDetailList = arrayListOf()
                    subsidyTrans.forEach {
                        subsidyAccountTransactionSum += it.amount.amount
                        val sourceLabel = it.account.displayName
                        // Deductions are negated for display: an amount of 300 is formatted from
                        // -300.
                        val priceInFen = if (isShowPrice) -it.amount.amount else null
                        val priceText = if (priceInFen == null) "*" else StringUtils.formatPrice(priceInFen)
                        val payItemModel = PayItemModelNew(sourceLabel, priceText)
                        if (billDetail.type == "refund") {
                            if (!it.detailList.isNullOrEmpty()) {
                                payItemModel.isRefund = true
                                payItemModel.refundDetailList = it.detailList?.map { detail ->
                                    detail.toBillRefundStatus(isShowPrice || it.account.type != "Subsidy")
                                } ?: listOf()
                            }
                        }
                        billDetail.discountDetailList.add(payItemModel)
                    }
                }
                // The order price adds back the subsidy deductions to the paid total. For example,
                // 800 paid plus 200 subsidy is formatted from 1000.
                billDetail.orderPrice = if (isShowPrice) StringUtils.formatPrice(locateFinalOrderPayTotalPriceInFen + subsidyAccountTransactionSum) else "*"
                return billDetail
            }
            15 -> {
                val legacyBalance = value as NewMealPointBalance?
                val model = AccountBalanceModel()
                // A single meal point balance is copied into the same AccountBalanceModel shape
                // the account list uses, with the nested amount also stored as legacyBalance.
                model.balance = legacyBalance!!.balance
                model.legacyBalance = legacyBalance.balance.balance
                model.displayName = legacyBalance.displayName
                model.rule = legacyBalance.rule
                model.description = legacyBalance.desc
                return model
            }
            16 -> {
                // The conversion of a charge is handed entirely to toChargeModel.
                return (value as Charge?)!!.toChargeModel()
            }
            17 -> {
                val wrapper = value as NewMealPointBillModelWrapper?
                val bill = BillModelWrapper()
                // lastIdentifier becomes lastUniqueId, which serves as the paging key for the next
                // request.
                bill.isHasMore = wrapper!!.isHasMore
                bill.lastUniqueId = wrapper.lastIdentifier
                val models: MutableList<BillModel> = ArrayList()
                if (wrapper.list != null) {
                    for (model in wrapper.list!!) {
                        val billModel = BillModel()
                        // uniqueId fills both rn and uniqueId, and each entry is marked as a
                        // non-legacy recharge.
                        billModel.rn = model.uniqueId
                        billModel.uniqueId = model.uniqueId
                        billModel.label = model.label
                        billModel.createTime = model.createTime
                        billModel.mealPoint = model.mealPoint
                        billModel.validFrom = model.validFrom
                        billModel.validTo = model.validTo
                        billModel.isLegacy = false
                        billModel.billType = "recharge"
                        // The expiry value is exposed under the "period" indicator key.
                        billModel.indicators = mapOf("period" to model.expire)
                        models.add(billModel)
                    }
                }
                // A null list from the server becomes an empty list, so callers never see a null
                // bill list.
                bill.list = if (wrapper.list != null) models else listOf()
                return bill
            }
            18 -> {
                val wrapper = value as BillModelWrapperV2?
                val bill = BillModelWrapper()
                // The V2 page token is stored in the same lastUniqueId field, so paging code can
                // treat both wrappers alike.
                bill.lastUniqueId = wrapper!!.pageToken
                bill.isHasMore = wrapper.isHasMore
                val models: MutableList<BillModel> = ArrayList()
                if (wrapper.bills != null) {
                    for (model in wrapper.bills!!) {
                        val billModel = BillModel()
                        billModel.rn = model.rn
                        billModel.isLegacy = false
                        // The server's time text is parsed into epoch milliseconds for createTime.
                        billModel.createTime = CommonUtils.parseDateTimeMillis(model.time)
                        // Recharge and TransferRecharge map to "recharge"; every other trade type,
                        // including unknown ones, is treated as "withdraw".
                        billModel.billType = if (model.tradeType == "Recharge" || model.tradeType == "TransferRecharge") "recharge" else "withdraw"
                        billModel.label = model.subject
                        billModel.isShowPrice = true
                        billModel.amountInCent = model.amount.amount
                        var indicators: Map<String, String> = emptyMap()
                        // Only PartialSuccess, Pending and Fail produce an indicator under the
                        // CheckoutPersonalBalance key. The first two use localised text, and Fail
                        // uses the literal word. Any other status leaves the map empty.
                        when (model.tradeStatus) {
                            "PartialSuccess" -> {
                                indicators = mapOf("CheckoutPersonalBalance" to MyApplication.getStringOrEmpty(R.string.part_of_success))
                            }
                            "Pending" -> {
                                indicators = mapOf("CheckoutPersonalBalance" to MyApplication.getStringOrEmpty(R.string.processing))
                            }
                            "Fail" -> {
                                indicators = mapOf("CheckoutPersonalBalance" to "Fail")
                            }
                        }
                        billModel.indicators = indicators
                        billModel.rechargeActivityAmount = model.rechargeActivityAmount
                        models.add(billModel)
                    }
                }
                // As with kind 17, a null bills list becomes an empty list.
                bill.list = if (wrapper.bills != null) models else listOf()
                return bill
            }
            19 -> {
                val subsidy = value as Subsidy?
                val model = SubsidyModel()
                model.displayName = subsidy!!.displayName
                model.desc = subsidy.legacyDescription
                model.period = subsidy.legacyPeriod
                // The usage rule lists the display names of the available meal plans, joined by
                // "、", inside the use_scenario_colon resource string. An empty plan list gives an
                // empty argument.
                model.rule = MyApplication.getStringFormatted(R.string.use_scenario_colon, (subsidy.accountSetting.availableMealplanList.joinToString(separator = "、", transform = { it.displayName })))
                model.balance = subsidy.balance.balance
                return model
            }
            20 -> {
                // The payment method is set up and given the order's price visibility in place.
                // The same transaction object is then returned, not a copy.
                val transaction = value as OrderTransaction?
                val payment = transaction!!.legacyPaymentMethod
                payment.setupPayment()
                payment.isShowPrice = transaction.order.isShowPrice
                return transaction
            }
            21 -> {
                return true
            }
            22 -> {
                return true
            }
            23 -> {
                // Turns a bill page into list items for a MultiType adapter.
                val wrapper = value as BillModelWrapper?
                val balanceAndBill = RxBalanceAndBill()
                val items = Items()
                balanceAndBill.items = items
                val isHasMore = wrapper!!.isHasMore
                balanceAndBill.isHasMore = isHasMore
                val newData = wrapper.list
                // Items, lastUniqueId and the end marker are set only when the page has bills. An
                // empty or null page yields no items and no marker, and leaves lastUniqueId unset,
                // even when no more pages follow.
                if (!CollectionUtils.isNullOrEmpty(newData)) {
                    items.addAll(newData)
                    balanceAndBill.lastUniqueId = wrapper.lastUniqueId
                    // A NoMoreBill marker is appended after the last page so the list can render
                    // its end row.
                    if (!isHasMore) {
                        items.add(NoMoreBill())
                    }
                }
                return balanceAndBill
            }
            else -> {
                // Kind 24 and any kind without its own branch (25, 26 and 27) wrap the payload as
                // a withdrawal status.
                val apiStatus = value as SAWithdrawalStatus?
                return WithdrawalStatus(apiStatus)
            }
        }
    }

    /**
     * Used as an error consumer: the value must be a Throwable, otherwise the cast throws.
     */
    override fun accept(value: Any) {
        when (callbackKind) {
            // Kinds 25 and 26 log only the throwable.
            25 -> {
                LogUtils.logThrowable(value as Throwable?)
            }
            26 -> {
                LogUtils.logThrowable(value as Throwable?)
            }
            else -> {
                // Every other kind first logs the exception's simple class name, then the
                // throwable. A null value throws NullPointerException here.
                LogUtils.logError((value as Throwable?)!!.javaClass.simpleName)
                LogUtils.logThrowable(value)
            }
        }

    }

    /**
     * Logs a successful API result. The result must be a ResultResponse or null, or the cast
     * throws.
     */
    override fun onResult(result: Any?) {
        LogUtils.logObject(result as ResultResponse?)
    }

    /**
     * Logs the API exception object itself.
     */
    override fun onError2(error: ApiException) {
        LogUtils.logObject(error)
    }

    /**
     * One shared instance per kind, plus alias names. Instances hold only their kind, so callers
     * reuse these rather than construct their own.
     */
    companion object {
        /**
         * 从网络请求返回值 到应用require的bean
         */
        @JvmField
        val ackTrueZero = ResponseAdapter(0)

        /** The plain acknowledgement (true whatever the payload) under the name the notice and face screens use. */
        @JvmField
        val DEFAULT = ackTrueZero

        /**
         * Maps a cafeteria response to its data, never null.
         */
        @JvmField
        val cafeteriaData = ResponseAdapter(1)

        /**
         * Re-reads a ResultResponse as pay info, falling back to an empty response on bad JSON.
         */
        @JvmField
        val payInfoParse = ResponseAdapter(2)

        @JvmField
        val ackTrueThree = ResponseAdapter(3)

        @JvmField
        val calendarItemList = ResponseAdapter(4)

        /**
         * Filters the client list down to those whose real name may be shown.
         */
        @JvmField
        val realNameClientFilter = ResponseAdapter(5)

        @JvmField
        val ackTrueSix = ResponseAdapter(6)

        /**
         * Extracts the retrieveCorpMealViaQRCode flag.
         */
        @JvmField
        val retrieveCorpMealFlag = ResponseAdapter(7)

        /**
         * Extracts the face recognition flag.
         */
        @JvmField
        val faceRecognitionFlag = ResponseAdapter(8)

        @JvmField
        val ackTrueNine = ResponseAdapter(9)

        @JvmField
        val ackTrueTen = ResponseAdapter(10)

        @JvmField
        val ackTrueEleven = ResponseAdapter(11)

        @JvmField
        val ackTrueTwelve = ResponseAdapter(12)

        /**
         * Builds AccountBalanceModel entries for the supported account types only.
         */
        @JvmField
        val accountBalanceList = ResponseAdapter(13)

        /**
         * Builds the bill detail with its paid lines, subsidy deduction lines and prices.
         */
        @JvmField
        val billDetailModel = ResponseAdapter(14)

        @JvmField
        val mealPointBalanceModel = ResponseAdapter(15)

        @JvmField
        val chargeModel = ResponseAdapter(16)

        @JvmField
        val mealPointBillWrapper = ResponseAdapter(17)

        /**
         * Converts a V2 bill page with its trade status indicators.
         */
        @JvmField
        val billWrapperV2 = ResponseAdapter(18)

        @JvmField
        val subsidyModel = ResponseAdapter(19)

        /** billDetailModel and subsidyModel under the names the bill pages give them. */
        @JvmField
        val TRANSACTION_SHOW = billDetailModel

        @JvmField
        val SUBSIDY_SHOW = subsidyModel

        /**
         * Prepares the payment method of an order transaction in place.
         */
        @JvmField
        val orderTransaction = ResponseAdapter(20)

        @JvmField
        val ackTrueTwentyOne = ResponseAdapter(21)

        @JvmField
        val ackTrueTwentyTwo = ResponseAdapter(22)

        /**
         * Turns a bill page into list items with an end marker.
         */
        @JvmField
        val balanceAndBill = ResponseAdapter(23)

        /**
         * Kind 24 is served by the else branch of apply.
         */
        @JvmField
        val withdrawalStatus = ResponseAdapter(24)

        /**
         * As a consumer, this logs the throwable alone; as a mapper, it would take the withdrawal
         * status branch.
         */
        @JvmField
        val errorLoggerSimple = ResponseAdapter(25)

        /**
         * Logs the throwable in the same way as errorLoggerSimple, through its own branch in
         * accept.
         */
        @JvmField
        val errorLogger = ResponseAdapter(26)

        /** The pay result polls: a request's answer read as the plain acknowledgement (true). */
        @JvmField
        val TO_BOOLEAN: SingleTransformer<Any?, Any?> = SingleTransformer { it.map(ackTrueZero) }

        /** TO_BOOLEAN under the name the scan pay poll uses. */
        @JvmField
        val QR_PAY_ORDER = TO_BOOLEAN
    }
}
