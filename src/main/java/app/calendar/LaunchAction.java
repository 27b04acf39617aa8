/*
 * On invocation, launches one of three coroutines in the stored scope, each built around the same
 * ListHolder. Kind 0 launches a PreviousPageCoroutine, kind 1 a ScrollDelayAction, and any other
 * kind an AddressWaitCoroutine. Every branch calls CoroutineLauncher.launch with the same
 * arguments, and the action returns Unit without waiting for the coroutine.
 */
package app.calendar;

import app.delivery2.AddressWaitCoroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import lazylist.ListHolder;

import coroutines.CoroutineLauncher;

import coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final ListHolder arg;

    /**
     * The caller chooses kind, and it only selects which coroutine gets launched.
     */
    public LaunchAction(CoroutineScope scope, ListHolder arg, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PreviousPageCoroutine cor = new PreviousPageCoroutine(arg, null);
                CoroutineLauncher.launch(scope, null, null, cor, 3);
                break;
            }
            case 1: {
                ScrollDelayAction cor = new ScrollDelayAction(arg, null);
                CoroutineLauncher.launch(scope, null, null, cor, 3);
                break;
            }
            default: {
                AddressWaitCoroutine cor = new AddressWaitCoroutine(arg, null);
                CoroutineLauncher.launch(scope, null, null, cor, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
