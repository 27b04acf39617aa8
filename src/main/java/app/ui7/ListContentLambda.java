/*
 * Content lambda that, each time Compose invokes it, renders BoundUtils.showList with the captured
 * list, enabled flag, duration and Dimens. The trailing constructor int is not kept. The changed
 * argument is only null-checked, and the flags passed on are always updateChangedFlags(1).
 */
package app.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.BoundUtils;

import java.util.List;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final boolean enabled;
    public final long duration;
    public final Dimens dimens;

    public ListContentLambda(List list, boolean z6, long j6, Dimens dimens, int i6) {
        this.items = list;
        this.enabled = z6;
        this.duration = j6;
        this.dimens = dimens;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedFlags = ComposeNodeUpdater.updateChangedFlags(1);
        BoundUtils.showList(this.items, this.enabled, this.duration, this.dimens, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
