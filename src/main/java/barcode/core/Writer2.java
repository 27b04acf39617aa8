package barcode.core;

import java.util.Map;

public interface Writer2 {
    /**
     * Encodes content as the given format into a width by height output. The hints map is passed
     * through unchanged.
     */
    C7.b_2 encode(String content, BaseBean format, int width, int height, Map hints);
}
