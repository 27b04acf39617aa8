/*
 * Reacts to lifecycle changes in one of three ways picked by kind. Kind 0 forwards a back-stack
 * entry's state on resume. Kind 1 acts on the owner's current state rather than on the event. Any
 * other value builds and binds a host on create. The receiver and argument fields hold the objects
 * that the chosen branch casts and uses.
 */
package app.navigation3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.s_2;
import coroutines.Task;
import functions.Function1;
import host.Host;
import host.Provider;
import platform.Factory;
import routing.BackStackEntry;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LifecycleEventHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                BackStackEntry backStackEntry = (BackStackEntry) this.receiver;
                Function1 function1 = (Function1) this.argument;
                if (event == Lifecycle.Event.ON_RESUME) {
                    function1.invoke((d0_2) backStackEntry.stateFlow.getValue());
                }
                return;
            }
            case 1: {
                s_2 controller = (s_2) this.receiver;
                Task task = (Task) this.argument;
                // Kind 1 ignores the event and reads the owner's current state; on DESTROYED it
                // cancels the task with a null cause before calling controller.a().
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    task.cancel(null);
                    controller.a();
                } else {
                    Lifecycle.State state = source.getLifecycle().getCurrentState();
                    Lifecycle.State minState = controller.b;
                    h_2 queue = controller.c;
                    // Pause below the minimum state, resume once it is reached again
                    if (state.compareTo(minState) < 0) {
                        queue.a = true;
                    } else if (queue.a) {
                        // Reaching the threshold while queue.a is set throws IllegalStateException
                        // if queue.b is already true; otherwise queue.a is cleared before
                        // queue.a() is called.
                        if (queue.b) {
                            throw new IllegalStateException("Cannot resume a finished dispatcher");
                        }
                        queue.a = false;
                        queue.a();
                    }
                }
                return;
            }
            default: {
                Host host = (Host) this.receiver;
                Provider configure = (Provider) this.argument;
                if (event == Lifecycle.Event.ON_CREATE) {
                    // The created result is stored on the host before bind is called with
                    // host.config.
                    host.result = Factory.create(configure);
                    host.bind(host.config);
                }
                return;
            }
        }
    }
}
