/*
 * Handles the outcome of one corp toggle on CardSettingsFragment's list for two request styles: as
 * the Rx SingleObserver of the auto-consume-balance call, and as the ApiCallback set as listener
 * of the /card/modify request. On success it sets the corp's active flag, rebuilds the card's corp
 * rows from the first ByClient in the returned MineBean and resubmits them to the fragment's
 * adapter. On failure it shows a toast and schedules a DeferredTask for the row position.
 */
package card.ui2;

import androidx.annotation.NonNull;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;
import app.dispatch2.ResultException;
import app.order2.DeferredTask;

import com.lorrara.android.R;
import com.lorrara.android.common.api.responses.CardMineResponse;
import com.lorrara.android.common.beans.ByClient;
import com.lorrara.android.common.beans.CorpForCard;
import com.lorrara.android.common.beans.EntityCard;
import com.lorrara.android.common.beans.MineBean;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.ToastHelper;

import app.ui6.ClientListUi;

import io.reactivex.SingleObserver;

import app.bill.convert.CommonUtils;
import io.reactivex.disposables.Disposable;

public final class CardBindCallback implements ApiCallback, SingleObserver<Object> {
    public final CardSettingsFragment fragment;
    public final CorpForCard corp;
    public final boolean enabled;
    public final int position;

    public CardBindCallback(CardSettingsFragment fragment, CorpForCard corp, boolean enabled, int position) {
        this.fragment = fragment;
        this.corp = corp;
        this.enabled = enabled;
        this.position = position;
    }

    /**
     * Same fields as the constructor above, with the flag and corp swapped in order;
     * updateAutoConsumeBalance uses this one and onCorpToggled the other.
     */
    public CardBindCallback(CardSettingsFragment fragment, boolean enabled, CorpForCard corp, int position) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.corp = corp;
        this.position = position;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    @Override
    public void onError2(@NonNull ApiException error) {
        ToastHelper.showToast(R.string.load_data_failed);
        // The toast shows at once, while the DeferredTask carrying this callback, the row position
        // and code 6 is scheduled with a 300 delay; onError uses code 7 instead.
        CommonUtils.runDelayed(new DeferredTask(this, position, 6), 300);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        LogUtils.logThrowable(throwable);
        if (throwable instanceof ResultException) {
            // A ResultException carries a server message, which is shown as is; any other failure
            // gets the generic load-failed text.
            ToastHelper.showToastMessage(((ResultException) throwable).errorDescription);
        } else {
            ToastHelper.showToast(R.string.load_data_failed);
        }
        CommonUtils.runDelayed(new DeferredTask(this, position, 7), 300);
    }

    @Override
    public void onSuccess(Object result) {
        MineBean mineBean = (MineBean) result;
        EntityCard card = fragment.card;

        // The card's auto-consume flag takes the requested value before the rows are rebuilt from
        // the server data.
        card.setAutoConsumeUserBalance(enabled);
        corp.setActive(enabled);

        // Only the first ByClient entry is read, so the response must hold at least one; an empty
        // list throws here.
        final ByClient byClient = mineBean.getByClient().get(0);
        EntityCard userCard = byClient.getUserCard();
        card.setCorps(ClientListUi.buildClientCards(byClient, userCard.isAutoConsumeUserBalance(), mineBean.isAllowUsePersonalBalance()));

        fragment.adapter.submitList(fragment.card.getCorps());
    }

    @Override
    public void onResult(Object result) {
        CardMineResponse response = (CardMineResponse) result;
        boolean success = "OK".equals(response.getResultCode());
        CardSettingsFragment fragment = this.fragment;
        if (success) {
            corp.setActive(enabled);

            MineBean data = (MineBean) response.getData();
            final ByClient byClient = data.getByClient().get(0);

            EntityCard userCard = byClient.getUserCard();
            fragment.card.setCorps(ClientListUi.buildClientCards(byClient, userCard.isAutoConsumeUserBalance(), data.isAllowUsePersonalBalance()));
            fragment.adapter.submitList(fragment.card.getCorps());
        } else {
            ToastHelper.showToastMessage(response.getResultDescription());
            // No corp flag was changed on this path, so rebinding the row redraws it from its
            // previous active state.
            fragment.adapter.notifyItemChanged(position);
        }
    }
}
