package disposal

import android.os.Looper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The base of the in-app view event sources (RxBinding's MainThreadDisposable): [state] is the disposed
 * flag, and [onDispose] runs once, on the main thread, to detach the listener.
 */
abstract class BaseDisposable(@JvmField val kind: Int) : Disposable {
    @JvmField
    val state: Any = AtomicBoolean()

    protected abstract fun onDispose()

    override fun isDisposed(): Boolean = (state as AtomicBoolean).get()

    override fun dispose() {
        if ((state as AtomicBoolean).compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose()
            } else {
                AndroidSchedulers.mainThread().scheduleDirect { onDispose() }
            }
        }
    }
}
