package com.lorrara.android.common.api.requests;

import app.di.AccountSession;

import com.lorrara.android.common.beans.UserAccount;

import io.reactivex.functions.Function;

/**
 * Maps the account fetched by /accounts/show into the session (kind 0), so that later readers of
 * AccountSession.getCurrentAccount() see it, and passes it on.
 */
public final class SessionCallback implements Function<Object, Object> {
    public final AccountSession session;
    public final int kind;

    public SessionCallback(AccountSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        synchronized (session) {
            session.userAccount = (UserAccount) value;
        }
        return value;
    }
}
