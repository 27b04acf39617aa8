package app.auth7;

import base.Unit;

import functions.Function0;

import sheets.SheetState;

import scopes.CoroutineLauncher;
import scopes.CoroutineScope;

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
        // Kind 0 launches code verification and any other kind launches the sheet coroutine. Both
        // launch in scope and return Unit without waiting.
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new VerifyCodeCoroutine(this.navigator, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new SheetStateCoroutine(this.navigator, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
