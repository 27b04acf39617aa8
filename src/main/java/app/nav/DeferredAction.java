/*
 * Packs two ints and a target into a no-argument callback. Depending on the constructor, it either
 * reports a new index to a Function1 or sends an HTTP/2 ping over an OkHttp connection.
 */
package app.nav;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * The Function1 constructor sets mode 0 and the Http2Connection constructor sets mode 1. action holds the
 * Function1 or the Http2Connection to match.
 */
public final class DeferredAction implements Function0 {
    public final int mode;
    public final Object action;
    public final int start;
    public final int end;

    public DeferredAction(int start, int end, Function1 action) {
        this.mode = 0;
        this.start = start;
        this.end = end;
        this.action = action;
    }

    public DeferredAction(Http2Connection target, int start, int end) {
        this.mode = 1;
        this.action = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int from = this.start;
                int to = this.end;
                // Calls back only on a change: with start 2 and end 5 the action receives 5, while
                // start 3 and end 3 does nothing. Only end is passed on.
                if (from != to) {
                    ((Function1) this.action).invoke(Integer.valueOf(to));
                }
                return Unit.INSTANCE;
            default:
                int first = this.start;
                int second = this.end;
                Http2Connection target = (Http2Connection) this.action;
                try {
                    // Sends a PING frame with the ack flag set, carrying start and end as its two
                    // payload ints.
                    target.getWriter().ping(true, first, second);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    // A failed write closes the whole connection with PROTOCOL_ERROR as both codes
                    // and the IOException as cause, and invoke still returns normally.
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    target.close$okhttp(errorCode, errorCode, e);
                    return Unit.INSTANCE;
                }
        }
    }
}
