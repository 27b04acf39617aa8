// Not built: the kinds of this R8-merged Disposable that only library internals build (LiveData observeAsState, navigation-compose back-stack entries, the saveable state registry and its pickers, window insets, Sentry navigation, Compose resource callbacks, interaction emits, back callbacks); no app code builds them. See README "Left out".
package app.order;

import app.dispatch5.PickerKey;
import app.dispatch5.PickerState;
import app.dispatch5.PickerValue;
import app.dispatch5.ResultSource;
import app.dispatch5.SnapshotObserver;
import app.dispatch5.SnapshotOwner;
import app.map3.MapViewCallbacks;
import app.screens.ActionRegistry;
import app.state.ComposeModifierState;
import io.reactivex.disposables.Disposable;
import androidx.compose.runtime.MutableState;
import insets.InsetsHolder;
import interaction.SnapshotCopy;
import interaction.SnapshotListener;
import interaction.SnapshotValue;
import livedata.ObserverCallback;
import navhost.NavObserver;
import navhost.NavRegistry;
import navigation.NavEntry;
import navigation.Navigator;
import navstate.LifecycleObserverWrapper;
import navstate.NavControllerState;
import platform.ConfigCallbacks;
import platform.TrimMemoryCallbacks;
import registry.RegistryHolder;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.NavigationLifecycleObserver;

import io.sentry.android.navigation.SentryNavigationListener;

import java.util.Iterator;
import java.util.List;

/**
 * Undoes a registration: kind decides how target and listener are cast and released. A pair of the
 * wrong types throws ClassCastException on dispose.
 */
public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposableAction(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((HomeViewModel) this.listener);
                return;
            case 1:
                ((LiveData) this.target).removeObserver((ObserverCallback) this.listener);
                return;
            case 2:
                ((NavEntry) this.target).state.lifecycle.removeObserver((NavObserver) this.listener);
                return;
            case 3: {
                // Marks every back-stack entry complete. An empty stack does nothing.
                final List<NavEntry> backStack = (List) ((ComposeModifierState) this.target).getValue();
                Iterator<NavEntry> iterator = backStack.iterator();

                while (iterator.hasNext()) {
                    NavEntry entry = iterator.next();
                    ((NavRegistry) this.listener).getNavigatorState().markComplete(entry);
                }
                return;
            }
            case 4: {
                SnapshotOwner snapshotOwner = (SnapshotOwner) this.target;
                SnapshotObserver snapshotWatcher = (SnapshotObserver) this.listener;
                snapshotOwner.registry.unregister(snapshotWatcher);
                return;
            }
            case 5: {
                PickerState pickerState = (PickerState) this.target;
                PickerState child = (PickerState) this.listener;
                // Removes this child from its parent picker's children.
                pickerState.children.remove(child);
                return;
            }
            case 6: {
                PickerState pickerState = (PickerState) this.target;
                ResultSource resultSource = (ResultSource) this.listener;
                pickerState.getClass();

                // Nothing is removed while no result is set.
                PickerValue resultValue = (PickerValue) resultSource.state.getValue();
                if (resultValue != null) {
                    PickerKey key = resultValue.key;
                    pickerState.keys.remove(key);
                }
                return;
            }
            case 7: {
                PickerState pickerState = (PickerState) this.target;
                PickerKey pickerKey = (PickerKey) this.listener;
                pickerState.keys.remove(pickerKey);
                return;
            }
            case 10: {
                InsetsHolder insetsHolder = (InsetsHolder) this.target;
                View view = (View) this.listener;
                // The attach count is shared by all users of the view. Listeners are removed only
                // on the dispose that brings the count to exactly zero, so each dispose must match
                // one attach.
                int activeCount = insetsHolder.attachCount;
                activeCount--;
                insetsHolder.attachCount = activeCount;
                if (activeCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachStateListener);
                }
                return;
            }
            case 11: {
                final NavigationLifecycleObserver binding = (NavigationLifecycleObserver) this.target;
                final Navigator navigator = (Navigator) binding.navigator;
                SentryNavigationListener navigationListener = (SentryNavigationListener) binding.navigationListener;
                final NavControllerState navControllerState = navigator.controllerState;
                navControllerState.getClass();

                // The destination listener is removed first, then the lifecycle observer. In this
                // kind, listener holds the Lifecycle rather than a callback.
                navControllerState.destinationListeners.remove(navigationListener);

                ((Lifecycle) this.listener).removeObserver(binding);
                return;
            }
            case 12:
                ((RegistryHolder) this.target).registry.unregister(this.listener);
                return;
            case 13:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks) this.listener);
                return;
            case 14:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((TrimMemoryCallbacks) this.listener);
                return;
            case 15: {
                MutableState mutableState = (MutableState) this.target;
                SnapshotValue snapshotValue = (SnapshotValue) mutableState.getValue();

                // Emits a copy of the held value, then clears it, so a second dispose emits
                // nothing. A null listener still clears the value.
                if (snapshotValue != null) {
                    SnapshotCopy copy = new SnapshotCopy(snapshotValue);

                    SnapshotListener listenerObj = (SnapshotListener) this.listener;
                    if (listenerObj != null) {
                        listenerObj.emit(copy);
                    }

                    mutableState.setValue(null);
                }
                return;
            }
            // Covers every kind from 16 up, and negative kinds too.
            default: {
                ActionRegistry registry = (ActionRegistry) this.target;
                registry.callbacks.remove((Function1) this.listener);
                return;
            }
        }
    }
}
