/*
 * Marks an ApiRequestTask as needing authentication and attaches the given OAuth token to it.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.beans.OAuthToken;
import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class OAuthTokenRequest implements OnTaskReadyListener {
    public final int kind;
    public final OAuthToken token;

    public OAuthTokenRequest(OAuthToken token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        // Both branches do the same work, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                task.needsAuth = true;
                task.setToken(token);
                break;
            default:
                task.needsAuth = true;
                task.setToken(token);
                break;
        }
    }
}
