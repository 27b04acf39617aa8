package app.enummap;

import app.state.ComposeNodeUpdater;




import app.array.ArrayConverter;
import app.item.ItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * With kind 0, payload must be an ItemList for ArrayConverter.convert. Any other kind needs a
 * String for TextPairRow, or the cast throws ClassCastException in invoke.
 */
public final class TimedAction implements Function2 {
    public final int kind;
    public final String path;
    public final Object payload;
    public final Modifier session;
    public final long start;
    public final long end;

    public TimedAction(String path, Object payload, Modifier modifier, long start, long end, int flags, int kind) {
        this.kind = kind;
        this.path = path;
        this.payload = payload;
        this.session = modifier;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind != 0) {
            OrderComponents.TextPairRow(this.path, (String) this.payload, this.session, this.start, this.end, composer, ComposeNodeUpdater.updateChangedFlags(385));
            return Unit.INSTANCE;
        }
        ArrayConverter.convert(this.path, (ItemList) this.payload, this.session, this.start, this.end, composer, ComposeNodeUpdater.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
