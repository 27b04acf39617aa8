/*
 * Holds the saved state of one suspended compressAndUpload call on PaymentHelper. Its fields keep
 * that call's locals across suspension, and label records where the call resumes.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.client.statement.HttpResponse;
import okhttp3.Request;
import kotlinx.coroutines.Job;

public final class LoadContinuation extends ContinuationImpl {
    public HttpResponse cache;
    public int label;
    public int page;
    public Object result;
    public final PaymentHelper owner;
    public Request request;
    public Job response;

    public LoadContinuation(PaymentHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so compressAndUpload reads its saved state
        // from this object rather than from the zero and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.compressAndUpload(0, null, null, null, this);
    }
}
