/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor fixes an int tag and
 * two operands, and run() switches on the tag, casts the operands to the types that branch expects
 * and performs that one action. Branches report a payment result code to a PayCallback, install a
 * network-breadcrumb integration under a lock, forward task outcomes to stored listeners, drain a
 * reference queue, release a reference count, run a runnable under a single-runner guard, forward
 * results and errors, cancel a subscription, log a diagnostic, and open a ConditionVariable after
 * blocking work. The fields are final, so an instance performs the same action each time it runs.
 * Tag 11 is the only branch that reschedules itself, reposting on a view each animation frame.
 */
package app.payment3;

import app.state.PasswordLambda;

import app.pay.PayDelegate;

import app.refcount.RefCounter;

import android.os.ConditionVariable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.descriptors.ItemsSummaryItemAdapter;

import com.amap.api.col._3sl.Z_2;
import com.google.android.gms.common.internal.o_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.component.SingletonComponentImpl;

import app.registry.TaskRegistry;
import app.registry.TaskRegistry2;

import app.ui5.TraceIds;

import app.ui6.BreadcrumbLogger;

import io.sentry.B1_2;
import io.sentry.android.core.M_2;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import io.sentry.l1_2;

import app.holder.DrawListener;

import j6.b_2;
import j6.c_2;
import j6.e_2;
import j6.f_2;
import j6.g_2;
import j6.h_2;
import j6.k_2;

import app.executor.CallbackExecutor;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.util.HexDigits;

import app.tagged.TaggedHolder;

import app.profile.SavedStateCreator;

import app.result.ResultConsumer;

import app.flow.DebouncedObservable;
import app.flow.PaymentMethodItemAdapter;

import app.subscription.ClientMemberAdapter;
import app.subscription.Subscription;

import app.tracking.EventSink;
import app.tracking.TrackerHolder;

import app.logging.LogContext;

import app.diagnostics.DiagnosticsUtil;

import app.config.AppConfig;
import app.config.BlockingTask;

import ve.d_2;

import yh.a0_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 18 have their own case and any other value reaches
     * the default branch.
     */
    public final int tag;
    /**
     * first and second hold the two operands of the chosen branch; their required types differ per
     * tag, so a tag paired with operands of the wrong types fails with ClassCastException in
     * run().
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the operands in argument order.
     */
    public DispatchRunnable(Object first, Object second, int i) {
        this.tag = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the operands in reverse: the first argument becomes second and the second argument
     * becomes first, so callers of this form pass them in the opposite order.
     */
    public DispatchRunnable(Object first, boolean b, Object second, int i) {
        this.tag = i;
        this.second = first;
        this.first = second;
    }

    /**
     * Fixes tag 18 and creates its own Z_2 as second, so run() takes the pending value from that
     * fresh instance rather than from a caller-supplied one.
     */
    public DispatchRunnable(d_2 addressRemarkConfig) {
        this.tag = 18;
        this.first = addressRemarkConfig;
        this.second = new Z_2(28, false);
    }

    /**
     * Fixes tag 11, whose branch reposts this runnable on the view while the behavior's drag
     * helper keeps returning true from h().
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z2) {
        this.tag = 11;
        this.first = swipeDismissBehavior;
        this.second = view;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                // Any result other than the three codes, including null, triggers neither
                // callback, since TextUtils.equals treats null as unequal to each literal.
                Object objB = ((PayDelegate) this.first).callback;
                String str = (String) this.second;
                // "9000" and "8000" count as success, "6001" as cancellation
                boolean zEquals = TextUtils.equals(str, "9000");
                PayCallback payCallback = (PayCallback) objB;
                if (!zEquals && !TextUtils.equals(str, "8000")) {
                    if (TextUtils.equals(str, "6001")) {
                        payCallback.onCancel2();
                    }
                } else {
                    payCallback.onSuccess();
                }
                break;
            }
            case 1: {
                // When the flag e is already set, the branch returns without taking the lock or
                // installing anything.
                if (((NetworkBreadcrumbsIntegration) this.first).e) {
                    return;
                }
                // The new M_2 is stored in g before install is called, so install receives the
                // same instance kept on the integration, and the lock on d keeps both steps
                // together against other code synchronizing on d.
                synchronized (((NetworkBreadcrumbsIntegration) this.first).d) {
                    ((NetworkBreadcrumbsIntegration) this.first).g = new M_2(((NetworkBreadcrumbsIntegration) this.first).b, ((B1_2) this.second).getDateProvider());
                    if (ItemsSummaryItemAdapter.install(((NetworkBreadcrumbsIntegration) this.first).a, ((NetworkBreadcrumbsIntegration) this.first).c, ((NetworkBreadcrumbsIntegration) this.first).b, ((NetworkBreadcrumbsIntegration) this.first).g)) {
                        ((NetworkBreadcrumbsIntegration) this.first).c.n(l1_2.DEBUG, "NetworkBreadcrumbsIntegration installed.");
                        BreadcrumbLogger.log("NetworkBreadcrumbs");
                    } else {
                        ((NetworkBreadcrumbsIntegration) this.first).c.n(l1_2.DEBUG, "NetworkBreadcrumbsIntegration not installed.");
                    }
                }
                break;
            }
            case 2: {
                SingletonComponentImpl singletonComponentImplInit = SingletonComponentImpl.getInstance();
                singletonComponentImplInit.getClass();
                HexDigits.init();
                // The component is marked initialized only after HexDigits.init() returns; ready
                // is then set before the draw listener is detached and pending is cleared.
                singletonComponentImplInit.initialized.set(true);
                ((DrawListener) this.first).state.ready = true;
                ((DrawListener) this.first).view.getViewTreeObserver().removeOnDrawListener((DrawListener) this.second);
                ((DrawListener) this.first).state.pending.clear();
                break;
            }
            case 3: {
                // Cases 3, 4 and 5 each hold the monitor of first's field c while passing second's
                // outcome to first's stored d, so those calls never overlap for the same h_2.
                synchronized (((h_2) this.first).c) {
                    ((b_2) ((h_2) this.first).d).j((k_2) this.second);
                }
                break;
            }
            case 4: {
                synchronized (((h_2) this.first).c) {
                    c_2 onFailureListener = (c_2) ((h_2) this.first).d;
                    // The exception taken from second is handed to o_2.e first and only then to
                    // the failure listener.
                    Exception exception = ((k_2) this.second).e();
                    o_2.e(exception);
                    onFailureListener.f(exception);
                }
                break;
            }
            case 5: {
                synchronized (((h_2) this.first).c) {
                    ((j6.d_2) ((h_2) this.first).d).onSuccess(((k_2) this.second).f());
                }
                break;
            }
            case 6: {
                j6.i taskCompletionSource = (j6.i) this.first;
                k_2 task;
                try {
                    // f() may throw: an e_2 is unwrapped to its cause when that cause is an
                    // Exception, a CancellationException maps to d() and any other exception to
                    // f(), and each path breaks before a new task is made.
                    List result = (List) ((k_2) this.second).f();
                    task = new k_2();
                    task.j(result);
                } catch (e_2 e) {
                    if (e.getCause() instanceof Exception) {
                        taskCompletionSource.f((Exception) e.getCause());
                    } else {
                        taskCompletionSource.f(e);
                    }
                    break;
                } catch (CancellationException unused) {
                    taskCompletionSource.d();
                    break;
                } catch (Exception e2) {
                    taskCompletionSource.f(e2);
                    break;
                }
                // On success the list is placed in a fresh k_2, taskCompletionSource is registered
                // on it through d, c and a new h_2 added via b.t, all on g_2.b, and n() is called
                // last, after every registration.
                CallbackExecutor executor = g_2.b;
                task.d(executor, taskCompletionSource);
                task.c(executor, taskCompletionSource);
                h_2 listener = new h_2((Executor) executor, (j6.a_2) taskCompletionSource);
                task.b.t(listener);
                task.n();
                break;
            }
            case 7: {
                // remove() blocks until a reference is enqueued, so the set is rechecked only
                // after each dequeued entry; the loop ends once the set is empty.
                while (!((Set) this.first).isEmpty()) {
                    try {
                        SavedStateCreator savedStateCreator = (SavedStateCreator) ((ReferenceQueue) this.second).remove();
                        // clear() runs only when the registry actually held this entry, so an
                        // entry dequeued twice or already removed elsewhere is not cleared again.
                        if (savedStateCreator.registry.remove(savedStateCreator)) {
                            savedStateCreator.clear();
                            savedStateCreator.owner.getClass();
                        }
                    } catch (InterruptedException unused2) {
                        // interrupted while waiting; check the set again
                    }
                }
                break;
            }
            case 8: {
                Task2Result: {
                }
                k_2 task2 = ((f_2) this.first).a;
                Object objCall;
                try {
                    // A thrown g7.a_2 is passed to task2.i unchanged; any other exception is
                    // wrapped in a g7.a_2 with the fixed message and 13; only a normal return
                    // reaches task2.j.
                    objCall = ((Callable) this.second).call();
                } catch (g7.a_2 e3) {
                    task2.i(e3);
                    break;
                } catch (Exception e4) {
                    task2.i(new g7.a_2("Internal error has occurred when executing ML Kit tasks", 13, e4));
                    break;
                }
                task2.j(objCall);
                break;
            }
            case 9: {
                RefCounter refCounter = (RefCounter) this.second;
                f_2 taskHolder = (f_2) this.first;
                // Example: count 2 becomes 1 and nothing is closed; count 1 becomes 0, so the
                // counter is closed and active set to false; a count already at 0 would reach -1
                // and throw.
                int iDecrementAndGet = ((AtomicInteger) refCounter.count).decrementAndGet();
                if (iDecrementAndGet < 0) {
                    throw new IllegalStateException();
                }
                if (iDecrementAndGet == 0) {
                    refCounter.close();
                    ((AtomicBoolean) refCounter.active).set(false);
                }
                // Both registries are cleared and the holder's task is completed with null on
                // every call, whether or not the count reached zero.
                TaskRegistry.entries.clear();
                TaskRegistry2.entries.clear();
                taskHolder.a.j(null);
                break;
            }
            case 10: {
                PasswordLambda passwordLambda = (PasswordLambda) this.second;
                AtomicReference atomicReference = (AtomicReference) passwordLambda.runner;
                // only one thread may run at a time
                if (atomicReference.getAndSet(Thread.currentThread()) != null) {
                    throw new IllegalStateException();
                }
                Runnable runnable = (Runnable) this.first;
                try {
                    // If run() throws, the runner slot is reset and release() called before the
                    // original error is rethrown, with any failure of that cleanup attached as
                    // suppressed; on normal return the same two steps run in the same order.
                    runnable.run();
                } catch (Throwable th) {
                    try {
                        atomicReference.set(null);
                        passwordLambda.release();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                atomicReference.set(null);
                passwordLambda.release();
                break;
            }
            case 11: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.first;
                m2.c_2 viewDragHelper = swipeDismissBehavior.a;
                // Posting this same runnable for the next animation frame makes the branch repeat
                // each frame until the helper is null or h() returns false.
                if (viewDragHelper != null && viewDragHelper.h()) {
                    ViewCompat.postOnAnimation((View) this.second, this);
                }
                break;
            }
            case 12: {
                DebouncedObservable debouncedObservable = (DebouncedObservable) this.first;
                debouncedObservable.signal.emit((PaymentMethodItemAdapter) this.second);
                break;
            }
            case 13: {
                // Cases 13 and 14 forward to the ResultConsumer held in the holder's second field:
                // 13 casts second to Throwable for onError, while 14 passes it unchanged to
                // onSuccess.
                ResultConsumer resultConsumer = (ResultConsumer) ((TaggedHolder) this.first).second;
                Object obj = this.second;
                resultConsumer.onError((Throwable) obj);
                break;
            }
            case 14: {
                ((ResultConsumer) ((TaggedHolder) this.first).second).onSuccess(this.second);
                break;
            }
            case 15: {
                Subscription subscription = (Subscription) this.second;
                // The subscription is marked cancelled before it leaves the list, so code still
                // holding it sees the flag set.
                subscription.cancelled = true;
                ((ClientMemberAdapter) this.first).subscriptions.remove(subscription);
                break;
            }
            case 16: {
                LogContext logContext = ((TrackerHolder) this.first).logContext;
                // Nothing is logged when there is no log context or it has ended; otherwise
                // "ErrActNotCreated" is logged under "biz", and only with debugEnabled is the
                // context marked reported and a new trace id sent to the sink.
                if (logContext != null && !logContext.ended) {
                    DiagnosticsUtil.logWithTag(logContext, "biz", "ErrActNotCreated", "");
                    if (AppConfig.current().debugEnabled) {
                        logContext.reported = true;
                        String strNext = TraceIds.next();
                        EventSink eventSink = (EventSink) this.second;
                        eventSink.send(strNext);
                    }
                }
                break;
            }
            case 17: {
                ConditionVariable conditionVariable = (ConditionVariable) this.first;
                // The finally block opens the condition variable whether run() returns or throws,
                // so a thread blocked on it is released in both cases.
                try {
                    ((BlockingTask) this.second).run();
                    return;
                } finally {
                    conditionVariable.open();
                }
            }
            case 18: {
                // A null from y() aborts with IllegalStateException before first.c is called.
                ve.i pendingPostY = ((Z_2) this.second).y();
                if (pendingPostY == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((d_2) this.first).c(pendingPostY);
                break;
            }
            // Every tag outside 0 to 18 ends here, casting first to yh.k_2 and second to a0_2.
            default:
                ((yh.k_2) this.first).B((a0_2) this.second);
                break;
        }
    }
}
