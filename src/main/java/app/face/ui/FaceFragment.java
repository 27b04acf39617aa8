/*
 * Fragment for the face setting screen. onViewReady binds the views and queues three
 * DeferredAction tasks, one per view. onContentLoaded sets the title, shows the example photo,
 * wires the add button to ClickDispatcher kind 9 and calls loadFaceData. loadFaceData runs a
 * ClosetApiRequest with false on the IO scheduler and delivers it on the main thread to
 * ResponseHandler tag 20. onOptionSelected acts on one option only, sending the request with true
 * to ActionCallback tag 13.
 */
package app.face.ui;

import app.balance.ResponseHandler;

import app.bill.convert.CommonUtils;
import app.bill.convert.ViewExtensionsKt;

import app.callback.ActionCallback;

import app.di.AccountSession;
import app.di.BaseFragment;

import app.order2.ClickDispatcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.ClosetApiRequest;
import com.lorrara.android.common.beans.ClosetCode;
import com.lorrara.android.common.views.OnOptionSelectedListener;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaceFragment extends BaseFragment implements OnOptionSelectedListener {
    public View addFaceView;
    public ClosetCode closetCode;
    public View loadingView;
    public View noFaceView;
    public ImageView photoView;
    public TextView retakeView;

    @Override
    public final int getLayoutRes() {
        return R.layout.face_fragment;
    }

    @Override
    public final void onViewReady(View view) {
        this.photoView = (ImageView) view.findViewById(R.id.image_face);
        this.retakeView = (TextView) view.findViewById(R.id.text_retake);
        this.noFaceView = view.findViewById(R.id.group_noface);
        this.loadingView = view.findViewById(R.id.common_loading_view);
        this.addFaceView = view.findViewById(R.id.text_add_face);
        // Kinds 0, 1 and 2 select the work DeferredAction does; each task is posted to the view it
        // concerns with a delay of 1.
        CommonUtils.postRunnableOnViewDelayed(this.photoView, new DeferredAction(this, 0), 1L);
        CommonUtils.postRunnableOnViewDelayed(this.retakeView, new DeferredAction(this, 1), 1L);
        CommonUtils.postRunnableOnViewDelayed(this.addFaceView, new DeferredAction(this, 2), 1L);
    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(R.string.pref_face_title);
        this.photoView.setVisibility(View.VISIBLE);
        this.photoView.setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(R.drawable.face_example, this.photoView.getContext()));
        this.addFaceView.setOnClickListener(new ClickDispatcher(this, 9));
        loadFaceData();
    }

    public final void loadFaceData() {
        requestActivityCleanup();
        Single single = ClosetApiRequest.createRequest(AccountSession.getInstance(getContext()), false).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ResponseHandler handler = new ResponseHandler(this, 20);
        // Errors thrown by subscribe itself are rethrown as a NullPointerException that keeps the
        // original as its cause; errors emitted by the request go to ResponseHandler instead.
        try {
            single.observeOn(scheduler).subscribe(handler);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(e);
        }
    }

    @Override
    public final void onOptionSelected(int i) {
        // The option is identified by its string resource
        if (i != 2131953030) {
            return;
        }
        requestActivityCleanup();
        // No subscribeOn or observeOn is applied here, unlike loadFaceData.
        ClosetApiRequest.createRequest(AccountSession.getInstance(getContext()), true).subscribe(new ActionCallback(this, 13));
    }
}
