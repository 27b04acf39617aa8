package app.map2;

/**
 * Six values handed on together: the cluster renderer's tap handling (MarkerClickListener) reads
 * them as the marker renderer, the map view, the tap callback, the icon and the two marker states.
 */
public final class InterfaceAdapterAction {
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
}
