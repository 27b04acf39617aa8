// Not built: the role of this R8-merged class that is Rhino's own InterfaceAdapter.invoke lambda (a ContextAction over the
// private InterfaceAdapter.lambda$invoke$0); no app code builds it (see README "Left out"). The class keeps its fields for
// the map cluster renderer.
import java.lang.reflect.Method;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.InterfaceAdapter;
import org.mozilla.javascript.Scriptable;

// public final class InterfaceAdapterAction implements ContextAction {

    @Override
    public Object run(Context context) {
        return InterfaceAdapter.a((InterfaceAdapter) this.adapter, this.thisObj, (Scriptable) this.scope, this.target, (Method) this.method, (Object[]) this.args, context);
    }
