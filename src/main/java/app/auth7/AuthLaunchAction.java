/*
 * Zero-argument action that launches a single coroutine in the held scope and returns Unit without
 * waiting for it. kind chooses the coroutine body, and the same SheetState goes to whichever body
 * runs.
 */
package app.auth7;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class AuthLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState navigator;

    public AuthLaunchAction(int kind, SheetState navigator, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // kind 0 launches VerifyCodeCoroutine. Every other value launches SheetStateCoroutine.
        // Both start with the default start mode and an empty extra context.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyCodeCoroutine(this.navigator, null));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetStateCoroutine(this.navigator, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
