/*
 * Compose callback that, when called with a Composer and a change mask, renders PlaceholderSection
 * using the session id, token, device id, timestamp and modifier captured at construction.
 */
package app.lambda;

import androidx.compose.ui.Modifier;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SessionRequestAction implements Function2 {
    public final Modifier modifier;
    public final String sessionId;
    public final String token;
    public final long timestamp;
    public final String deviceId;

    public SessionRequestAction(String sessionId, String token, String deviceId, long timestamp, Modifier modifier, int i) {
        this.sessionId = sessionId;
        this.token = token;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The incoming mask is unboxed but not used. The flags given to PlaceholderSection always
        // come from the constant 1.
        int changed = ComposeNodeUpdater.updateChangedFlags(1);
        PlaceholderSectionKt.PlaceholderSection(this.sessionId, this.token, this.deviceId, this.timestamp, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
