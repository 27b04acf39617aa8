package app.ui6

import android.os.Looper
import com.google.android.gms.tasks.TaskCompletionSource as TaskCompletion
import io.reactivex.Observer as EventObserver
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status

/**
 * Guards for RxJava observers that must run on the main thread, and a bridge from a Play services
 * Status to a TaskCompletionSource. The two guards differ only in the Disposable they pass to
 * onSubscribe, and each returns false after signalling the error so the caller can stop.
 * handleTaskResult completes the source with the result on success, otherwise with
 * ResolvableApiException when the status has a resolution and ApiException when it does not.
 */
internal object TaskUtils {

    internal fun <T> ensureMainThread(emitter: EventObserver<T>): Boolean {
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            // onSubscribe is sent before onError because the Observer contract requires a
            // subscription before any other signal.
            emitter.onSubscribe(Disposables.fromAction(Functions.EMPTY_ACTION))
            emitter.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            false
        } else {
            true
        }
    }

    /** The RxJava 2 form of [ensureMainThread], for observers of the view event sources. */
    internal fun checkMainThread(observer: io.reactivex.Observer<*>): Boolean {
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(io.reactivex.disposables.Disposables.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            false
        } else {
            true
        }
    }

    internal fun <T> handleTaskResult(
        status: Status, result: T, emitter: TaskCompletion<T>
    ) {
        if (status.isSuccess) {
            emitter.setResult(result)
        } else {
            emitter.setException(if (status.hasResolution()) ResolvableApiException(status) else ApiException(status))
        }
    }
}
