// Not built: kinds 1-14, 16-28 and the default kind of app.card.tasks.DispatchRunnable, with drainQueue (kind 2's
// sequential-executor loop) and the (FavouriteFragment, AlertDialogBuilder) constructor (see README "Left out"):
// library internals under obfuscated names (CameraX's sequential executor and camera preview, Glide, AppCompat,
// DrawerLayout, Material's text field and bottom sheet, ConstraintLayout's Carousel, the OAID SDK's counters) and
// app kinds that no code builds with this class (the app's posts go through app.dispatch.DispatchRunnable);
// ShowRefreshThread builds kind 0 and RemarkEditorActionListener kind 15, which stay.
package app.card.tasks;

import concurrent.BizType;
import concurrent.ConfigFetcherState;
import concurrent.PendingCallback;
import app.collections.AlertDialogBuilder;
import calendar.CalendarEvent;
import app.model.LoadingEvent;
import support.Bundler;
import support.ClientConnection;
import support.ClientMemberAdapter;
import support.FavouriteFragment;
import app.orders.view.ScanPayFragment;
import app.orders.view.CafeteriaScanFragment;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n0_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.f_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.alipay.sdk.app.PayResultActivity;
import com.bumptech.glide.m_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrara.android.card.entity.show.CardShowActivity;
import com.lorrara.android.common.utils.DebugUtils;
import app.ui5.AppHelper;
import app.ui5.ViewEffectUtils;
import app.ui6.AppLog;
import auth.AuthRepository;
import animation.AnimatorUpdateDispatcher;
import app.banner.AppLogger;
import app.animation2.MultiTaskAdapter;
import app.cart.remark.MultiCorpAddressAdapter;
import app.payment.ListenerDispatcher;
import app.remark.RemarkFragment;
import app.rating.ui.CubicBezierInterpolator;
import app.dispatch2.ApiCache;
import app.task.BillDetailFragment;
import app.vector.ApiResult;
import async.CoroutineLauncher;
import identifier.AddressRemark;
import identifier.StatsDatabase;
import java.lang.ref.ReferenceQueue;
import me.dm7.barcodescanner.core.CameraPreview;

final class DispatchRunnable {
    // Runs queued tasks until the queue is empty, then restores the thread's interrupt flag.
    public void drainQueue() {
        // The first pass claims the executor by switching it to RUNNING; later passes only poll.
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable task;
                synchronized (((BizType) target).queue) {
                    if (!markedRunning) {
                        BizType executor = (BizType) target;
                        // Another drain already owns this executor, so this one exits at once and
                        // leaves the queue and the run count alone.
                        if (executor.state == ConfigFetcherState.RUNNING) {
                            break;
                        }
                        // The run count goes up once per claimed drain, not once per task.
                        executor.runCount += 1L;
                        executor.state = ConfigFetcherState.RUNNING;
                        markedRunning = true;
                    }
                    task = (Runnable) ((BizType) target).queue.poll();
                    if (task == null) {
                        ((BizType) target).state = ConfigFetcherState.IDLE;
                        break;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // leaking into the next; the flags are OR-ed so the interrupt is restored once at
                // the end.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; Errors
                    // escape to run().
                    AppHelper.logErrorWithException("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } catch (Throwable th) {
            // The thread's interrupt status is restored on the throwing path too, before
            // rethrowing.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw th;
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public DispatchRunnable(FavouriteFragment favouriteFragment, AlertDialogBuilder builder) {
        this.kind = 12;
        this.target = builder;
    }

    public final void run() {
        switch (this.kind) {
            case 1: {
                AuthRepository repository = (AuthRepository) target;
                // getAndSet(null) lets only the first caller that still sees the callback remove
                // it from the handler; later calls do nothing.
                if (((PendingCallback) repository.pendingCallback).callbackRef.getAndSet(null) != null) {
                    ((Handler) repository.handler).removeCallbacks((PendingCallback) repository.pendingCallback);
                }
                return;
            }
            case 2:
                try {
                    drainQueue();
                    return;
                } catch (Error e2) {
                    synchronized (((BizType) target).queue) {
                        ((BizType) target).state = ConfigFetcherState.IDLE;
                    }
                    throw e2;
                }
            case 3:
                ((CoroutineLauncher) target).cancel(true);
                return;
            case 4: {
                BillDetailFragment fragment = (BillDetailFragment) target;
                fragment.callback = null;
                fragment.owner = null;
                return;
            }
            case 5:
                ((MultiCorpAddressAdapter) target).listener.onChanged();
                return;
            case 6: {
                app.executor.FavouriteFragment fragment = (app.executor.FavouriteFragment) target;
                ((CalendarEvent) fragment.animatorTarget).startAnimator(new MultiTaskAdapter(fragment, 9));
                return;
            }
            case 7: {
                // Flush the accumulated identifier counters to the vivo statistics provider.
                if (AddressRemark.oaidTime + AddressRemark.oaidLongLat + AddressRemark.oaidFailTime + AddressRemark.oaidFailLongLat
                        + (AddressRemark.vaidTime + AddressRemark.vaidLongLat + AddressRemark.vaidFailTime + AddressRemark.vaidFailLongLat)
                        + (AddressRemark.aaidTime + AddressRemark.aaidLongLat + AddressRemark.aaidFailTime + AddressRemark.aaidFailLongLat) > 0) {
                    // All three identifier types go in as a single row.
                    ContentValues[] result = new ContentValues[1];
                    ContentValues temp = new ContentValues();
                    result[0] = temp;
                    temp.put("oaid", AddressRemark.formatCounts((AddressRemark) target, AddressRemark.oaidTime, AddressRemark.oaidLongLat, AddressRemark.oaidFailTime, AddressRemark.oaidFailLongLat));
                    temp.put("vaid", AddressRemark.formatCounts((AddressRemark) target, AddressRemark.vaidTime, AddressRemark.vaidLongLat, AddressRemark.vaidFailTime, AddressRemark.vaidFailLongLat));
                    temp.put("aaid", AddressRemark.formatCounts((AddressRemark) target, AddressRemark.aaidTime, AddressRemark.aaidLongLat, AddressRemark.aaidFailTime, AddressRemark.aaidFailLongLat));
                    StatsDatabase database = AddressRemark.database;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    // Every counter is reset even when the insert fails, so a failed batch is
                    // dropped rather than retried.
                    if (uri != null) {
                        try {
                            database.context.getContentResolver().bulkInsert(uri, result);
                        } catch (Exception e) {
                            AppLog.error("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    AddressRemark.aaidLongLat = 0;
                    AddressRemark.aaidTime = 0;
                    AddressRemark.vaidLongLat = 0;
                    AddressRemark.vaidTime = 0;
                    AddressRemark.oaidLongLat = 0;
                    AddressRemark.oaidTime = 0;
                    AddressRemark.aaidFailLongLat = 0;
                    AddressRemark.aaidFailTime = 0;
                    AddressRemark.vaidFailLongLat = 0;
                    AddressRemark.vaidFailTime = 0;
                    AddressRemark.oaidFailLongLat = 0;
                    AddressRemark.oaidFailTime = 0;
                }
                return;
            }
            case 8:
                ((PayResultActivity) target).finish();
                return;
            case 9:
                ((ClientConnection) target).resume();
                return;
            case 10: {
                com.google.android.gms.common.api.c_2 client = ((ClientConnection) ((ListenerDispatcher) target).target).client;
                client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 11:
                ((ClientMemberAdapter) target).listener.onConnectionFailed(new ConnectionResult(4));
                return;
            case 12:
                throw null;
            case 13:
                try {
                    io.sentry.internal.debugmeta.TaggedDispatcher.deleteOldLogFiles((io.sentry.internal.debugmeta.TaggedDispatcher) target);
                } catch (Exception e) {
                    AppLogger.logThrowable(e);
                }
                return;
            case 14: {
                CameraPreview gCameraPreview = (CameraPreview) target;
                if (gCameraPreview.a != null && gCameraPreview.c && gCameraPreview.d && gCameraPreview.e) {
                    gCameraPreview.a();
                }
                return;
            }
            case 16: {
                ApiCache cache = (ApiCache) target;
                // This branch never returns, so it must run on a thread of its own; each reference
                // the queue hands back is released through the cache.
                while (true) {
                    try {
                        while (true) {
                            cache.releaseReference((ApiResult) ((ReferenceQueue) cache.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 17:
                ((ScanPayFragment) target).resumeScanning();
                return;
            case 18:
                ((CafeteriaScanFragment) target).restartScanner();
                return;
            case 19: {
                n0_2 listView = (n0_2) target;
                listView.l = null;
                listView.drawableStateChanged();
                return;
            }
            case 20:
                ((Toolbar) target).u();
                return;
            case 21: {
                // Peek the drawer of the captured edge and cancel touches on the children.
                androidx.drawerlayout.widget.h_2 gViewDragCallback = (androidx.drawerlayout.widget.h_2) this.target;
                DrawerLayout drawerLayout = gViewDragCallback.d;
                int peekDistance = gViewDragCallback.b.o;
                int edgeGravity = gViewDragCallback.a;
                // 3 is the left edge, as the name says; any other gravity is handled as the right
                // drawer.
                boolean leftEdge = edgeGravity == 3;
                View childToPeek;
                int childLeft;
                if (leftEdge) {
                    childToPeek = drawerLayout.d(3);
                    // Example: a left drawer 280 px wide with a peek of 20 px goes to left -260;
                    // it is moved only if it currently sits further out than that.
                    childLeft = (childToPeek != null ? -childToPeek.getWidth() : 0) + peekDistance;
                } else {
                    childToPeek = drawerLayout.d(5);
                    // Example: a 1080 px wide layout with a peek of 20 px puts the right drawer's
                    // left at 1060.
                    childLeft = drawerLayout.getWidth() - peekDistance;
                }
                if (childToPeek != null
                        && (leftEdge && childToPeek.getLeft() < childLeft || !leftEdge && childToPeek.getLeft() > childLeft)
                        && drawerLayout.f(childToPeek) == 0) {
                    f_2 lp = (f_2) childToPeek.getLayoutParams();
                    gViewDragCallback.b.v(childToPeek, childLeft, childToPeek.getTop());
                    lp.c = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite edge is passed to b with true before the touch
                    // cancel below.
                    View otherDrawer = drawerLayout.d(edgeGravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true);
                    }
                    // The cancel is sent to the children only once; r records that it was sent.
                    if (!drawerLayout.r) {
                        long now = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL; the event is recycled once all children have
                        // received it.
                        MotionEvent cancelMotionEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelMotionEvent);
                        }
                        cancelMotionEvent.recycle();
                        drawerLayout.r = true;
                    }
                }
                return;
            }
            case 22: {
                androidx.media.a_2 record = (androidx.media.a_2) this.target;
                record.d.b.remove(((Messenger) record.b.b).getBinder());
                return;
            }
            case 23: {
                androidx.recyclerview.widget.t_2 scroller = (androidx.recyclerview.widget.t_2) this.target;
                ValueAnimator animator = scroller.z;
                int state = scroller.A;
                // State 1 has an animation running that must be cancelled first; state 2 goes
                // straight on; every other state leaves the scroller as it is.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                scroller.A = 3;
                // The animator must already hold float values, since the fade starts from its
                // current value and runs to 0 over 500 ms.
                animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 24:
                ((StaggeredGridLayoutManager) target).G0();
                return;
            case 25:
                ((ViewPager) target).setScrollState(0);
                return;
            case 26: {
                m_2 manager = (m_2) target;
                manager.c.c(manager);
                return;
            }
            case 27: {
                Bundler bundler = (Bundler) this.target;
                // The animation flag is cleared before the state is applied below.
                bundler.mEnableBottomSheetAnimation = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bundler.behavior;
                if (bottomSheetBehavior.M != null && bottomSheetBehavior.M.h()) {
                    bundler.setBottomSheetDialog(bundler.targetState);
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.J(bundler.targetState);
                }
                return;
            }
            case 28: {
                View endIcon = ((TextInputLayout) this.target).c.g;
                endIcon.performClick();
                // Jumping the drawables skips the press feedback that performClick would otherwise
                // animate.
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            default: {
                Carousel carousel = (Carousel) this.target;
                carousel.p.setProgress(0.0f);
                int index = carousel.o;
                throw null;
            }
        }
    }
}
