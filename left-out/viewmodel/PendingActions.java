// Not built: a library's main-thread check over a pending set (obfuscated A.j_2 / app.ui6.D4_2 thread cache) under the package 'viewmodel'; nothing in the app names it.
package viewmodel;

import A.j_2;

import android.os.Looper;

import app.ui6.D4_2;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Set of pending entries that must be empty when {@link #assertNoPending()} is called
 * on the main thread.
 */
public final class PendingActions {

    public final HashSet pending = new HashSet();

    public final void assertNoPending() {
        // Caches the main thread on first use.
        if (D4_2.a == null) {
            D4_2.a = Looper.getMainLooper().getThread();
        }
        // The thread is checked first, so an off-thread call fails whatever the set holds.
        if (Thread.currentThread() != D4_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = pending.iterator();
        // An empty set passes. Any remaining entry makes the call throw.
        if (iterator.hasNext()) {
            throw j_2.d(iterator);
        }
    }
}
