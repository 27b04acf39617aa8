/*
 * Coroutine lambda that returns true only when hasPending and isActive are both true and no item
 * in the list has status Uploading. invoke creates a fresh instance with the given continuation,
 * fills its fields and runs invokeSuspend at once, which never suspends.
 */
package app.aftersales;

import app.order.model.UploadItem;
import app.order.model.UploadState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class UploadingCheck extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean hasPending;
    public boolean isActive;
    public List items;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Continuation continuation = (Continuation) p4;
        UploadingCheck copy = new UploadingCheck(4, continuation);
        copy.hasPending = ((Boolean) p1).booleanValue();
        copy.isActive = ((Boolean) p2).booleanValue();
        copy.items = (List) p3;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Iterable items = (Iterable) this.items;
        boolean hasUploading = false;
        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
            for (Object item : items) {
                // Each element must be an UploadItem, and the first Uploading item ends the scan.
                // An empty list leaves hasUploading false, so true, true, [] gives true, while
                // true, true, [Uploading] gives false.
                if (((UploadItem) item).getStatus() == UploadState.Uploading) {
                    hasUploading = true;
                    break;
                }
            }
        }
        return (hasPending && isActive) && !hasUploading;
    }

    public UploadingCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
