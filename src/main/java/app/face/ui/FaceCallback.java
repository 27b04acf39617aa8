/*
 * Observer for the face lookup that AccountFragment.loadFace starts. It registers its subscription
 * in the fragment's disposables and writes the outcome into the fragment's faceState and hasFace,
 * and it tells the user only when notifyResult is true.
 */
package app.face.ui;

import app.model.VisibilityEvent;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.FaceBean;
import com.lorrara.android.common.utils.LogUtils;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class FaceCallback implements SingleObserver {

    public final AccountFragment owner;
    public final boolean notifyResult;

    public FaceCallback(AccountFragment fragment, boolean notifyResult) {

        this.owner = fragment;
        this.notifyResult = notifyResult;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        owner.disposables.add(d);
    }

    @Override
    public final void onError(Throwable e) {
        LogUtils.logThrowable(e);
        // Failure sets faceState back to NONE, the same state as before any lookup.
        owner.faceState = AccountFragment.State.NONE;
        if (notifyResult) {
            owner.showToast(R.string.account_load_face_failure);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        FaceBean bean = (FaceBean) object;

        owner.hasFace = bean.isHasFace();
        LogUtils.logObject(bean.isActive());
        LogUtils.logObject(owner.hasFace);
        owner.faceState = AccountFragment.State.DONE;
        if (notifyResult) {
            // The event carries the hasFace value just stored on the owner.
            owner.postEvent(new VisibilityEvent(owner.hasFace));
        }
    }
}
