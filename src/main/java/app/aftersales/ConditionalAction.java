/*
 * Click action over three shared Compose states. When condition holds it writes both target
 * states, and otherwise it calls fallback. kind 0 sets first and second to true, and any other
 * kind sets first to true and second to false. Every path returns Unit.
 */
package app.aftersales;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Function0 fallback;
    public final MutableState condition;
    public final MutableState first;
    public final MutableState second;

    public ConditionalAction(Function0 fallback, MutableState condition, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.fallback = fallback;
        this.condition = condition;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // condition must hold a Boolean. A null value throws on unboxing, and fallback is
                // then never reached.
                if ((Boolean) condition.getValue()) {
                    Boolean value = Boolean.TRUE;
                    first.setValue(value);
                    second.setValue(value);
                } else {
                    fallback.invoke();
                }
                break;
            default:
                if ((Boolean) condition.getValue()) {
                    first.setValue(Boolean.TRUE);
                    second.setValue(Boolean.FALSE);
                } else {
                    fallback.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
