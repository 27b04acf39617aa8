/*
 * Receives the remark request's result for OrderRemarkFragment. The subscription joins the
 * fragment's composite disposable, so it is disposed with the fragment's others. Success fills the
 * list and error shows a toast; both close the progress dialog first.
 */
package app.main.android.order.remark;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.DishRemark;
import com.lorrara.android.common.beans.RemarkWrapper;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.order.remark.DishRemarkEditableViewBinder;
import com.lorrara.android.order.remark.OrderRemarkFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.Collections;

/**
 * The answer of "/orders/remarks" for the order remark page: the dish remarks become its list (one
 * editable row each), as the newer remark panel fills its own (ModeDispatcher kind 25).
 */
public final class RemarkFetchObserver implements SingleObserver<Object> {
    public final OrderRemarkFragment fragment;

    public RemarkFetchObserver(OrderRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.getCompositeDisposable().add(d);
    }

    @Override
    public void onSuccess(Object value) {
        // The cast requires the request to emit a RemarkWrapper; any other value throws
        // ClassCastException here.
        RemarkWrapper wrapper = (RemarkWrapper) value;
        fragment.dismissProgressDialog();
        fragment.dishRemarks = wrapper.getRemarkList();
        MultiTypeAdapter adapter = OrderRemarkFragment.getDisposables(fragment);
        adapter.register(DishRemark.class, new DishRemarkEditableViewBinder(fragment));
        // A null remark list shows as an empty list, while fragment.dishRemarks itself stays null.
        adapter.setItems(fragment.dishRemarks != null ? fragment.dishRemarks : Collections.emptyList());
        // The adapter is attached only after its row binder and items are set.
        fragment.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {
        fragment.dismissProgressDialog();
        ToastHelper.showToast(R.string.service_current_unavailable);
    }
}
