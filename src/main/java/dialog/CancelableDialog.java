package dialog;

import io.reactivex.functions.BiFunction;

import android.util.Pair;

/**
 * An R8-merged (kind) class; the reminder screen builds kind 4, which pairs the card reminder with
 * the meal-ready reminder for its two switches (an android.util.Pair, as the screen's observer, ListenerDispatcher 9, reads it).
 */
public final class CancelableDialog implements BiFunction<Object, Object, Pair<Object, Object>> {
    public final int kind;

    public CancelableDialog(int kind) {
        this.kind = kind;
    }

    @Override
    public Pair<Object, Object> apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
