// Not built: a copy of library internals that R8 merged into one app-named class (see README "Left out").
// app.ui.NetworkUtil: okio's timeout watchdog heap, Compose's gradient brush builders, Gson's map constructor, Glide's
// lifecycle listener, a Firebase component factory, AndroidX Preference's summary provider and an SDK's network-type probe,
// all under obfuscated names; nothing in the app names this class, and the real libraries carry their own.
package app.ui;

import Hf.p_2;

import Og.s_2;

import U0.E_2;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.platform.compat.PlatformBridge;

import com.google.gson.internal.n_2;
import com.lorrara.android.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class NetworkUtil implements s_2, S2.a_2, E2.b_2, n_2, j5.g_2, V6.c_2 {
    public static NetworkUtil defaultInstance;
    public static NetworkUtil fallbackInstance;

    /**
     * Stores an absolute deadline in the timeout's field g and adds the timeout to the shared
     * queue. On first use it also creates xi.e_2.i and starts a daemon watchdog thread. When both
     * a duration and a deadline are set, the earlier one wins: a 5 s duration with a deadline 3 s
     * away gives g = now + 3 s. With neither set it throws AssertionError.
     */
    public static void scheduleTimeout(xi.e_2 timeout, long nanosDuration, boolean hasDeadline) {
        if (xi.e_2.i == null) {
            xi.e_2.i = new xi.e_2();
            Thread thread = new Z4.a_2("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        if (nanosDuration != 0 && hasDeadline) {
            timeout.g = Math.min(nanosDuration, timeout.c() - nanoTime) + nanoTime;
        } else if (nanosDuration != 0) {
            timeout.g = nanosDuration + nanoTime;
        } else if (hasDeadline) {
            timeout.g = timeout.c();
        } else {
            throw new AssertionError();
        }
        F0.n_2 queue = xi.e_2.h;
        // The count is raised first and then used as the index for the new entry, so the array is
        // doubled, for example from 8 to 16 slots, when that index would be out of bounds.
        int size = queue.b + 1;
        queue.b = size;
        xi.e_2[] heap = (xi.e_2[]) queue.c;
        // Grow the heap array when it is full
        if (size == heap.length) {
            xi.e_2[] grown = new xi.e_2[size * 2];
            p_2.l(0, 0, 14, heap, grown);
            queue.c = grown;
        }
        queue.i(size, timeout);
        // Wakes a thread waiting on k in awaitTimeout when field f of this entry is 1.
        if (timeout.f == 1) {
            xi.e_2.k.signal();
        }
    }

    /**
     * A null result means the caller should call again. That happens after an empty-queue wait
     * ends early or finds new work, or after sleeping toward the head's deadline. It returns
     * xi.e_2.i only if the queue stayed empty for at least m nanoseconds. Once the deadline g has
     * passed, it returns the head itself, removed and marked e = 2.
     */
    public static xi.e_2 awaitTimeout() throws InterruptedException {
        F0.n_2 queue = xi.e_2.h;
        xi.e_2 head = ((xi.e_2[]) queue.c)[1];
        if (head == null) {
            long nanoTime = System.nanoTime();
            xi.e_2.k.await(xi.e_2.l, TimeUnit.MILLISECONDS);
            if (((xi.e_2[]) queue.c)[1] != null || System.nanoTime() - nanoTime < xi.e_2.m) {
                return null;
            }
            return xi.e_2.i;
        }
        long nanoTime2 = System.nanoTime();
        long waitNanos = head.g - nanoTime2;
        if (waitNanos > 0) {
            xi.e_2.k.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.o(head);
        head.e = 2;
        return head;
    }

    public static E_2 linearGradient(List list) {
        return new E_2(list, null, 0L, 9187343241974906880L);
    }

    /**
     * A null context is passed on as null. Any exception, a null result, or a type other than 0
     * (mobile, mapped by subtype) or 1 (Wi-Fi) yields NONE, so nothing is thrown.
     */
    public static v4.NetworkType getNetworkType(Context context) {
        try {
            ConcurrentHashMap cache = w4.TimedTaskRunner.cache;
            if (context == null) {
                context = null;
            } else {
                context = context.getApplicationContext();
            }
            TimeUnit timeUnit = TimeUnit.SECONDS;
            NetworkInfo networkInfo = (NetworkInfo) w4.TimedTaskRunner.run(2, 10L, timeUnit, new PlatformBridge(), new w4.ContextTask(context, 1), false, 10L, timeUnit, null, false);
            if (networkInfo != null && networkInfo.getType() == 0) {
                return v4.NetworkType.fromSubtype(networkInfo.getSubtype());
            }
            if (networkInfo != null && networkInfo.getType() == 1) {
                return v4.NetworkType.WIFI;
            }
            return v4.NetworkType.NONE;
        } catch (Exception e) {
            return v4.NetworkType.NONE;
        }
    }

    public static E_2 verticalGradient(List list) {
        // Each offset packs x into the high 32 bits and y into the low 32 bits, and the mask keeps
        // y from spilling into x. Start is (0, 0), whose bits are all zero, and end is (0,
        // +infinity).
        return new E_2(list, null, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) & 4294967295L));
    }

    @Override
    public final void c(j5.i listener) {
        listener.h();
    }

    @Override
    public final Object L() {
        return new ConcurrentHashMap();
    }

    @Override
    public final void a(j5.i listener) {
    }

    @Override
    public final Object p(V6.s_2 container) {
        // Each of the three dependencies is looked up in the container by its class.
        return new q7.b_2((q7.d_2) container.a(q7.d_2.class), (k7.d_2) container.a(k7.d_2.class), (k7.f_2) container.a(k7.f_2.class));
    }

    @Override
    public final CharSequence b(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty is true for null as well as empty text, so both show not_set. Any
        // other Preference type fails the cast above.
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.a.getString(R.string.not_set);
        }
        return editTextPreference.getText();
    }
}
