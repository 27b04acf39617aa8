/*
 * Coroutine lambda that folds three booleans and a list into one answer. It is true when any flag
 * is set or the list is non-empty, and false otherwise. invoke builds a fresh instance bound to
 * the passed continuation, copies the four arguments into its fields, and runs invokeSuspend at
 * once, which never suspends.
 */
package app.aftersales;

import kotlin.jvm.functions.Function5;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnyTrueCheck extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean first;
    public boolean second;
    public List items;
    public boolean third;

    public AnyTrueCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Continuation continuation = (Continuation) p5;
        AnyTrueCheck check = new AnyTrueCheck(5, continuation);
        // Arguments 1, 2 and 4 must be Boolean and argument 3 a List. Any other type throws
        // ClassCastException here, and a null Boolean fails on unboxing.
        check.first = ((Boolean) p1).booleanValue();
        check.second = ((Boolean) p2).booleanValue();
        check.items = (List) p3;
        check.third = ((Boolean) p4).booleanValue();
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean[] values = new Boolean[4];
        boolean first = this.first;
        boolean second = this.second;
        List items = this.items;
        boolean third = this.third;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        values[0] = first;
        values[1] = second;
        // A non-empty list counts as a set flag. For example, false, false, [x], false gives
        // values {false, false, true, false} and the result true.
        boolean empty = ((Collection) items).isEmpty();
        values[2] = !empty;
        values[3] = third;
        // true when any of the flags is set
        Iterable iterable = (Iterable) kotlin.collections.ArraysKt.asList(values);
        // The array always has four elements, so the emptiness guard always lets the loop run. The
        // first true element returns true early.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object value : iterable) {
                if ((Boolean) value) {
                    return true;
                }
            }
        }
        return false;
    }
}
