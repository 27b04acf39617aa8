/*
 * Describes a response class to Gson as a parameterized type, so a class declaring a generic
 * interface is parsed with that interface's type arguments bound.
 */
package app.dispatch2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] actualTypeArguments;
    public final Class rawType;

    public ParameterizedTypeImpl(Class cls) {
        this.rawType = cls;
        Type[] genericInterfaces = cls.getGenericInterfaces();
        // A class implementing no interface gets an empty argument array; otherwise only the first
        // interface's arguments are taken.
        if (genericInterfaces.length <= 0) {
            genericInterfaces = null;
        } else {
            genericInterfaces = ((ParameterizedType) genericInterfaces[0]).getActualTypeArguments();
        }
        Type[] typeArr = genericInterfaces;
        if (genericInterfaces == null) {
            typeArr = new Type[0];
        }
        this.actualTypeArguments = typeArr;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.actualTypeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }
}
