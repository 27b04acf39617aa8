/*
 * Declares a writable header store: add or replace values by name, clear it, query names and
 * entries, and read a name's value list.
 */
package app.net.headers;

import java.util.List;
import java.util.Set;

public interface MutableHttpHeaders {
    public abstract void add2(String name, String value);

    public abstract void clear();

    public abstract boolean contains(String name);

    public abstract Set entries();

    public abstract void setAll(String name, Iterable values);

    public abstract boolean isEmpty();

    public abstract boolean isFrozen();

    public abstract Set names();

    public abstract List values(String name);
}
