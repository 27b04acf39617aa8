/*
 * Handles the reply to a request that turns a card's corp or personal account on or off,
 * refreshing the fragment's corp list on success and redrawing the toggled row on failure. As a
 * request listener, onResult checks the result code; as a SingleObserver, onSuccess gets the new
 * card data directly. Both success paths rebuild the corp list from the reply, submit it to the
 * adapter and run syncCorpActivation.
 */
package app.mirarix

import io.reactivex.schedulers.Schedulers
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.dispatch2.ResultException
import app.ui6.ClientListUi
import com.lorrara.android.R
import com.lorrara.android.common.api.responses.ECardMineResponse
import com.lorrara.android.common.beans.CorpForCard
import com.lorrara.android.common.beans.ECardMineWrapper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** 기업 활성화/비활성화 결과 처리 콜백. */
internal class CorpActivateCallback(
    private val corp: CorpForCard,
    private val active: Boolean,
    private val fragment: MiraRixDetailFragment,
    private val position: Int
) : SingleObserver<Any>, ApiCallback {

    /**
     * Same fields with a different argument order; the fragment uses this one for the
     * personal-account path.
     */
    constructor(
        fragment: MiraRixDetailFragment,
        active: Boolean,
        corp: CorpForCard,
        position: Int
    ) : this(corp, active, fragment, position)

    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onError2(e: ApiException) {
        ToastHelper.showToast(R.string.lorrara_network_error)
        val unit = TimeUnit.MILLISECONDS
        // After a 300 ms delay the row at position is rebound on the main thread, so it is redrawn
        // from data that this failure left unchanged.
        Observable.timer(300L, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CorpNotifyObserver(fragment, position, 1))
    }

    override fun onError(e1: Throwable) {
        LogUtils.logThrowable(e1)
        // A ResultException carries a server message to show; any other error gets the generic
        // network text.
        if (e1 is ResultException) {
            ToastHelper.showToastMessage(e1.errorMessage)
        } else {
            ToastHelper.showToast(R.string.lorrara_network_error)
        }
        val unit = TimeUnit.MILLISECONDS
        Observable.timer(300L, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CorpNotifyObserver(fragment, position, 0))
    }

    override fun onResult(value: Any?) {
        // Throws ClassCastException if the reply is null or not an ECardMineResponse.
        val response = value as ECardMineResponse
        val fragment = fragment
        if ("OK" == response.resultCode) {
            val corp = corp
            val newActive = active
            corp.isActive = newActive

            val reap = (response.data as ECardMineWrapper).byClient
            val card = fragment.card
            var isAutoConsume: Boolean = card.isAutoConsumeUserBalance

            // Example: activating a type 2 corp passes false for auto-consume to buildCorps even
            // if the card had it on; in every other case the card's current flag is passed.
            if ((corp.type == 2) && newActive) {
                // type 2 기업을 활성화하면 개인 잔액 자동 사용을 끈다
                var isAutoConsumeUser = false
                isAutoConsume = isAutoConsumeUser
            }
            
            val list : List<CorpForCard> = ClientListUi.buildCorps(
                reap,
                isAutoConsume,
                (response.data as ECardMineWrapper).isAllowUsePersonalBalance
            )
            
            fragment.card.corps = list

            // syncCorpActivation counts active corps in this rebuilt list, so the list must be
            // assigned first.
            fragment.cardCorpAdapter.submitList(fragment.card.corps)
            MiraRixDetailFragment.Companion
                .syncCorpActivation(fragment, newActive)
        } else {
            ToastHelper.showToastMessage(response.resultDescription)
            // Rebinding the row redraws it from the corp, whose isActive was not changed on this
            // path.
            fragment.cardCorpAdapter.notifyItemChanged(position)
        }
    }

    override fun onSuccess(data: Any) {
        val data = data as ECardMineWrapper
        val fragment = fragment
        // Here active is written to the card's auto-consume flag as well as to the corp.
        fragment.card.isAutoConsumeUserBalance = active
        corp.isActive = active
        fragment.card.corps = ClientListUi.buildCorps(
            data.byClient,
            data.isAutoConsumeUserBalance,
            data.isAllowUsePersonalBalance
        )
        fragment.cardCorpAdapter.submitList(fragment.card.corps)
        MiraRixDetailFragment.Companion
            .syncCorpActivation(fragment, active)
    }
}
