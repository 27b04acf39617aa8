package app.balance;

import android.view.View;

import app.ui5.BillUtils;

import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The answer of a bill detail request (kind 1: the subsidy deduction detail): amount and type are shown, the
 * time goes under the detail row, and the page's loading ends; a failure leaves the page with the network
 * error toast, as the deduction detail does in the legacy payment pages.
 */
public final class DetailResultConsumer implements SingleObserver<Object> {
    public final SubsidyDeductDetailFragment fragment;
    public final int kind;

    public DetailResultConsumer(SubsidyDeductDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        ChargeModel detail = (ChargeModel) value;
        fragment.hideLoading();
        if (fragment.getView() == null) return;
        fragment.amountText.setText(StringUtils.formatPrice(detail.getAmount()));
        fragment.typeText.setText(detail.getType());
        fragment.detailText.setText(BillUtils.formatDateTime(detail.getTimestamp()));
        fragment.detailRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideLoading();
        if (fragment.getActivity() != null) fragment.getActivity().onBackPressed();
        fragment.showToast(2131820948);
    }
}
