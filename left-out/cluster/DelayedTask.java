// Not built: the roles of library internals that R8 merged into cluster.DelayedTask (see README "Left out"): a
// camera open, ViewPager2/RecyclerView, AMap, Material date picker/navigation/slider steps, Sentry's backpressure monitor,
// EmojiCompat's init callbacks and two retries, under obfuscated names; nothing in the app builds these kinds. Kind 9
// (DragTopLayout's settle) is built.
package cluster;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.p_2;

import auth.AuthRepository;

import callbacks.ListenerCallback;

import com.amap.api.col._3sl.E6_2;
import com.amap.api.col._3sl.ek;
import com.amap.api.col._3sl.w6_2;
import com.google.android.material.internal.w_2;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.slider.f_2;
import com.lorrara.android.common.views.DragTopLayout;

import controller.ControllerCallback;

import io.sentry.ISentryExecutorService;
import io.sentry.S0_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.backpressure.IBackpressureMonitor;

import java.util.ArrayList;
import java.util.List;

import app.task.TaggedRunnable;

/**
 * Runs one of several actions chosen by type. Each case casts target to the class it expects, so a
 * mismatched target and type throws ClassCastException when run.
 */
public final class DelayedTask implements Runnable, IBackpressureMonitor {

    public final int type;
    public final Object target;
    public int value;


    public DelayedTask(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    public DelayedTask(SentryOptions options) {
        this.type = 10;
        this.value = 0;
        this.target = options;
    }

    public DelayedTask(int value, p_2 fragment) {
        this.type = 3;
        this.value = value;
        this.target = fragment;
    }

    public DelayedTask(List initCallbacks, int value, Throwable throwable) {
        this.type = 11;
        // A null list throws here, before anything is stored.
        Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // A copy, so later changes to the caller's list do not change which callbacks are
        // notified.
        this.target = new ArrayList(initCallbacks);
        this.value = value;
    }

    public DelayedTask(f_2 slider) {
        this.type = 8;
        this.target = slider;
        this.value = -1;
    }


    @Override
    public int getDownsampleFactor() {
        // Meaningful only for type 10, where value is the current downsample factor.
        return value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    // Waits 500 to 1000 ms before retrying. An interrupt only cuts the wait short;
                    // the retry still happens.
                    Thread.sleep((long) (500 + Math.random() * 500));
                } catch (InterruptedException ignore) {
                }
                ((AuthRepository) target).retry(value);
                return;
            case 1:
                ((ControllerCallback) target).dispatch(value);
                return;
            case 2:
                Camera camera = null;
                try {
                    // A value of -1 opens the default camera; any other value is used as the
                    // camera id.
                    if (value == -1) {
                        camera = Camera.open();
                    } else {
                        camera = Camera.open(value);
                    }
                } catch (Exception e) {
                }
                // A failed open leaves camera null, and that null is still posted to the main
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new TaggedRunnable(this, false, camera, 10));
                return;
            case 3:
                ((RecyclerView) target).j0(value);
                return;
            case 4:
                ek ekVar = ((ek) target);
                ekVar.smoothScrollTo(0, value * ekVar.c);
                return;
            case 5:
                E6_2.e(((w6_2) target).a, null, value);
                return;
            case 6:
                ((com.google.android.material.datepicker.l_2) target).i.j0(value);
                return;
            case 7:
                ((NavigationBarItemView) target).i(value);
                return;
            case 8:
                ((f_2) target).h.o(value, 4);
                return;
            case 9:
                DragTopLayout layout = (DragTopLayout) target;
                layout.dragHelper.smoothSlideViewTo(layout.dragContentView, layout.getPaddingLeft(), value);
                layout.postInvalidate();
                return;
            case 10:
                SentryOptions options = (SentryOptions) target;
                // A healthy check resets the factor to 0. Each unhealthy check raises it by one,
                // up to 10.
                if (S0_2.b().j()) {
                    if (this.value > 0) {
                        options.getLogger().log(SentryLevel.DEBUG, "Health check positive, reverting to normal sampling.");
                    }
                    this.value = 0;
                } else if (this.value < 10) {
                    this.value++;
                    options.getLogger().log(SentryLevel.DEBUG, "Health check negative, downsampling with a factor of %d", this.value);
                }
                // Checks again every 10000 ms until the executor is closed.
                ISentryExecutorService executorService = options.getExecutorService();
                if (!executorService.isClosed()) {
                    executorService.schedule(this, 10000);
                }
                return;
            case 11:
                ArrayList items = (ArrayList) target;
                int size = items.size();
                // Only a value of 1 counts as success; any other value notifies every callback of
                // failure.
                if (value != 1) {
                    for (int i = 0; i < size; i += 1) {
                        ((ListenerCallback) items.get(i)).onFailed();
                    }
                } else {
                    for (int i = 0; i < size; i += 1) {
                        ((ListenerCallback) items.get(i)).onInitialized();
                    }
                }
                return;
            default:
                try {
                    Thread.sleep((long) (500 + Math.random() * 500));
                } catch (InterruptedException ignore) {
                }
                ((w_2) target).z(value);
                return;
        }
    }

    /**
     * Schedules the first health check after 500 ms, unless the executor is already closed.
     */
    @Override
    public void start() {
        ISentryExecutorService executorService = ((SentryOptions) target).getExecutorService();
        if (!executorService.isClosed()) {
            executorService.schedule(this, 500);
        }
    }

}
