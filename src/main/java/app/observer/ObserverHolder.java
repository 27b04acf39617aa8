/*
 * Plain mutable holder pairing a suspend lambda with a SwitchFunction action.
 */
package app.observer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import survey.SwitchFunction;

public final class ObserverHolder {
    public SuspendLambda continuation;
    public SwitchFunction action;
}
