package app.ui5

import android.os.Handler
import android.os.Looper
import androidx.core.util.Preconditions

/** Runtime helpers for Android main-thread work. */
object MainThreads {
    /** Verifies that the caller is executing on the application's main thread. */
    @JvmStatic
    fun checkMainThread() {
        Preconditions.checkState(isMainThread(), "Not in application's main thread")
    }

    /** Returns whether the caller is executing on the application's main thread. */
    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    /** Runs the runnable at once on the main thread, otherwise posts it to the main thread. */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable finishes before this returns; elsewhere it runs later
        // and the caller does not wait.
        if (isMainThread()) {
            runnable.run()
            return
        }
        val posted = Handler(Looper.getMainLooper()).post(runnable)
        // post returns false when the main looper is quitting; that becomes an
        // IllegalStateException.
        Preconditions.checkState(posted, "Unable to post to main thread")
    }

}
