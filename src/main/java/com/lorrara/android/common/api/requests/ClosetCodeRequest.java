/*
 * Configures closet-code API tasks and, as a Single source, fetches the closet code. In
 * onTaskReady, kinds 0 and 1 set the request type and timestamp field from active. Kind 3 adds a
 * contract-party restriction before the active flag, and every other kind sends only active.
 */
package com.lorrara.android.common.api.requests;

import android.os.AsyncTask;

import app.dispatch2.ApiRequestTask;
import io.reactivex.SingleOnSubscribe;
import app.dispatch2.RetryPolicy;
import io.reactivex.SingleEmitter;

import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class ClosetCodeRequest implements OnTaskReadyListener, SingleOnSubscribe {
    public final int kind;
    public final boolean active;

    public ClosetCodeRequest(boolean active, int kind) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        switch (kind) {
            case 0:
                // When active is true this gives type 4 with 86400. When it is false it gives type
                // 3 with 300.
                if (active) {
                    task.requestType = 4;
                    task.timestamp = 86400;
                } else {
                    task.requestType = 3;
                    task.timestamp = (5 * 60);
                }
                break;
            case 1:
                if (active) {
                    task.requestType = 4;
                } else {
                    task.requestType = 3;
                }
                // Here timestamp is fixed at 31536000 whatever active is. A RetryPolicy built with
                // 20000 and 3 replaces any earlier progress value.
                task.timestamp = 31536000;
                task.progress = new RetryPolicy(20000, 3);
                break;
            case 3:
                task.putParam(Boolean.TRUE, "cardBindWithContractPartyRestriction");
                // falls through to also send the active flag
            default:
                task.putParam(active, "active");
                break;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        ClosetApiRequest request = new ClosetApiRequest();
        // The flag rides on the request object rather than as a parameter. Results arrive through
        // the callback built with code 0.
        request.closetEnabled = active;
        request.listener = new CheckBoxStatusCallback(emitter, 0);
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/myClosetCode");
    }
}
