package dialog;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/**
 * An R8-merged (kind) class; the reminder screen builds kind 4, which pairs the card reminder with
 * the meal-ready reminder for its two switches.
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
