/*
 * Picks the first non-null value of name, fallbackName and defaultName, then passes it with the
 * notify flag to callback and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResolvedNameAction implements Function0 {

    public final String name;

    public final String fallbackName;

    public final String defaultName;

    public final Function2 callback;

    public final boolean notify;

    public ResolvedNameAction(String name, String fallbackName, String defaultName, Function2 callback, boolean notify) {
        this.name = name;
        this.fallbackName = fallbackName;
        this.defaultName = defaultName;
        this.callback = callback;
        this.notify = notify;
    }

    @Override // Uf.Function0
    public final Object invoke() {
        String str = this.name;
        // Only null moves the choice on to the next candidate. If all three are null, the callback
        // receives null as its first argument.
        if (str == null) {
            str = this.fallbackName;
            if (str == null) {
                str = this.defaultName;
            }
        }
        // notify is boxed to Boolean because Function2 takes object arguments.
        Boolean bool = this.notify;
        this.callback.invoke(str, bool);
        return Unit.INSTANCE;
    }
}
