/*
 * Holds the suspended state of LogUploader.uploadFile. On resume it stores the result, sets the
 * sign bit of label and calls uploadFile again with this object.
 */
package app.net.coroutines;

import Mf.c_2;

public final class RetryStateContinuation extends c_2 {

    public boolean flag;

    public Object result;

    public int label;

    public final LogUploader uploader;

    public RetryStateContinuation(LogUploader logUploader, c_2 continuation) {
        super(continuation);
        this.uploader = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadFile(false, null, null, this);
    }
}
