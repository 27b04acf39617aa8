/*
 * Supplies the meal-point balance page's requests. Legacy balances reuse the parent's requests;
 * other balances call the meal-point endpoints by the balance's rn. The first load needs both the
 * balance summary and the first transaction page. Later pages fetch only transactions from
 * pageCursor and pass them through PageResultMapper.
 */
package app.balance

import app.cart.remark.MultiTypeBinder as BillDetailAdapter
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseTransformers
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.beans.AccountBalanceModel
import app.calendar2.CallbackRouter
import app.ui5.createSuffixFlowOnce as buildRequest
import paging.PageResultMapper

class MealPointPage : AccountBalanceBaseFragment() {

    override val titleResId: Int
        get() = R.string.account_balance_meal_point

    override fun loadInitialData() {
        adapter.register(AccountBalanceModel::class.java, BillDetailAdapter(this))
    }

    override fun createRequest(): io.reactivex.Single<*> {
        val request: io.reactivex.Single<*>
        val balance = balance
        if (balance.isLegacy) {
            request = super.createRequest()
        } else {
            val showRequest = buildRequest(GeneralRequest(5), "/paymentadapter/user/meal-point/show", IdParamBuilder(balance.rn, 13)).map(ResponseTransformers.mealPointShow)
            val showSingle = showRequest.toObservable()
            // A null cursor asks for the first page; createExtraRequest passes pageCursor to the
            // same endpoint.
            val transactions = buildRequest(GeneralRequest(5), "/paymentadapter/user/meal-point/transaction/list", StringPairRequest(balance.rn, null, 5)).map(ResponseTransformers.mealPointTransactions).toObservable()
            val callbackRouter = CallbackRouter(balance, 5)
            // Each source is a Single turned into an Observable, so zip emits exactly one value
            // built by CallbackRouter, and singleOrError turns it back into a Single. Either
            // request failing fails the whole load.
            val zipped = io.reactivex.Observable.zip(showSingle, transactions, callbackRouter)
            request = zipped.singleOrError()
        }
        return request
    }

    override val scene: AccountScene
        get() = AccountScene.MEAL_POINT

    override fun createExtraRequest(): io.reactivex.Single<*> {
        val request: io.reactivex.Single<*>
        if (balance.isLegacy) {
            request = super.createExtraRequest()
        } else {
            val cursor = pageCursor
            request = buildRequest(GeneralRequest(5), "/paymentadapter/user/meal-point/transaction/list", StringPairRequest(balance.rn, cursor, 5)).map(ResponseTransformers.mealPointTransactions).map(PageResultMapper(this, 24))
        }
        return request
    }
}
