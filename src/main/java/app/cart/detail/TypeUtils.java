/*
 * Tells whether a class is a primitive, String, one of the boxed primitive wrappers or Void;
 * arrays and every other class give false.
 */
package app.cart.detail;

public abstract class TypeUtils
{
    public static final int NONE = 0;

    /**
     * Checks use exact class equality, so int.class passes through isPrimitive and Integer.class
     * through its own check; a null class throws NullPointerException.
     */
    public static boolean isSimpleType(Class<?> clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        return clazz.equals(Void.class);
    }
}
