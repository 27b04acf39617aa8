/*
 * A reflective call target: call runs it with an argument array and may throw the three reflection
 * exceptions, while the getters expose its parameters, return type, underlying member and a bound
 * flag.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Caller {
    public abstract Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
    public abstract List getParameters();
    public abstract Type getReturnType();
    public abstract Member getMember();
    public abstract boolean isBound();
}
