/*
 * Callback that holds every argument of OrderComponentsKt.IconTextRow except the composer and the
 * changed flags. On invoke it renders that row with the supplied composer and returns
 * Unit.INSTANCE.
 */
package app.enummap;

import app.state.ComposeNodeUpdater;


import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangedAction implements Function2 {
    public final int code;
    public final String path;
    public final Modifier session;
    public final long start;
    public final long end;
    public final Alignment.Vertical options;
    public final int flags;
    public final int extra;

    public RangedAction(int code, String path, Modifier modifier, long start, long end, Alignment.Vertical options, int flags, int extra) {
        this.code = code;
        this.path = path;
        this.session = modifier;
        this.start = start;
        this.end = end;
        this.options = options;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: the cast throws ClassCastException for any other
        // type, and the getClass call throws NullPointerException for null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit before passing the value to ComposeNodeUpdater.updateChangedFlags, e.g. flags 4 becomes 5 and flags 5
        // stays 5.
        int updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
        // Stored fields go in constructor order, with the composer and the adjusted flags placed
        // before extra.
        OrderComponentsKt.IconTextRow(this.code, this.path, this.session, this.start, this.end, this.options, composer, updateChangedFlags, this.extra);
        return Unit.INSTANCE;
    }
}
