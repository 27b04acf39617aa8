package com.lorrara.android.common.api.requests;

import app.di.AccountSession;

import com.lorrara.android.common.beans.UserAccount;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.util.NoSuchElementException;

/**
 * Maps the account fetched by /accounts/show into the session (kind 0), so that later readers of
 * AccountSession.getCurrentAccount() see it (and the start page its company's partner logo), and passes it on. As a source (kind 5) it gives the
 * account the session holds, failing when it holds none.
 */
public final class SessionCallback implements Function<Object, Object>, SingleOnSubscribe<Object> {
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
            session.applyCustomLogo();
        }
        return value;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        UserAccount account = session.getCurrentAccount();
        if (account != null) {
            emitter.onSuccess(account);
        } else {
            emitter.tryOnError(new NoSuchElementException("no account in session"));
        }
    }
}
