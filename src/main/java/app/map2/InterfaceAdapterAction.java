package app.map2;

import java.lang.reflect.Method;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.InterfaceAdapter;
import org.mozilla.javascript.Scriptable;

/**
 * Holds an InterfaceAdapter call until a Rhino Context is available. Each stored field must
 * already have the type that run casts it to, or run throws ClassCastException.
 */
public final class InterfaceAdapterAction implements ContextAction {
    public final Object adapter;
    public final Object thisObj;
    public final Object scope;
    public final Object target;
    public final Object method;
    public final Object args;

    public InterfaceAdapterAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.adapter = obj;
        this.thisObj = obj2;
        this.scope = obj3;
        this.target = obj4;
        this.method = obj5;
        this.args = obj6;
    }

    @Override
    public Object run(Context context) {
        return InterfaceAdapter.a((InterfaceAdapter) this.adapter, this.thisObj, (Scriptable) this.scope, this.target, (Method) this.method, (Object[]) this.args, context);
    }
}
