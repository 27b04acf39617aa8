package app.model3;

import java.util.List;

/**
 * keys() and values() are separate raw Lists; nothing here pairs them.
 */
public interface KeyValueGroup {
    List values();

    List keys();

    String getKey();

    String getValue();
}
