// Not built: Ktor's OkHttp engine call-cancel callback under an app name; nothing builds it.
package app.adapters;



import ii.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds cancel the call and return unit; the argument is ignored.
 */
public final class CancelOnFailure implements Function1 {
    public final int kind;
    public final o_2 call;

    public CancelOnFailure(o_2 call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.call.cancel();
                return Unit.INSTANCE;
            default:
                this.call.cancel();
                return Unit.INSTANCE;
        }
    }
}
