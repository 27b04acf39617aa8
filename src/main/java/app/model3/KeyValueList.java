package app.model3;

import java.util.List;

public interface KeyValueList {
    /**
     * Raw List, so elements come back as Object and each caller casts.
     */
    List entries();

    String getKey();

    String getValue();
}
