/*
 * Serves as a Compose disposable effect result whose dispose does nothing for any id. The show and
 * hide members are empty too.
 */
package app.camera2;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoopDisposable implements DisposableEffectResult {

    public final int id;

    public NoopDisposable(int id) {
        this.id = id;
    }

    @Override
    public final void dispose() {
        // Nothing to release.
        switch (id) {
            default:
        }
    }

    private final void show() {}

    private final void hide() {}
}
