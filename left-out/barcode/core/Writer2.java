// Not built: zxing's Writer interface under an app package; the app uses the real zxing core, and nothing names it.
package barcode.core;

import java.util.Map;

public interface Writer2 {
    /**
     * Encodes content as the given format into a width by height output. The hints map is passed
     * through unchanged.
     */
    C7.b_2 encode(String content, BaseBean format, int width, int height, Map hints);
}
