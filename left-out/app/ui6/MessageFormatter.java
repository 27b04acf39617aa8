// Not built: Compose foundation's lazy-layout main-axis size and Guava's Strings.lenientFormat, library code merged by R8 under an app name; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.ui6;

import java.util.logging.Level;
import java.util.logging.Logger;

import lazylayout.LayoutInfo;
import androidx.compose.foundation.gestures.Orientation;

/**
 * Reads a layout's main-axis extent from its packed size and formats messages leniently, filling
 * %s placeholders without failing on awkward arguments. formatMessage is the message builder
 * behind the index checks in AssessmentDataAdapter.
 */
public abstract class MessageFormatter {
    /**
     * The low 32 bits of packedSize are taken for Vertical orientation and the high 32 bits for
     * any other.
     */
    public static final int getMainAxisSize(LayoutInfo layoutInfo0) {
        return (int)(layoutInfo0.orientation == Orientation.Vertical ? layoutInfo0.packedSize() & 0xFFFFFFFFL : layoutInfo0.packedSize() >> 0x20);
    }

    /**
     * Arguments are replaced in place by their strings, so the caller's array is modified. A null
     * becomes "null". A toString that throws is logged as a warning and replaced by a marker
     * naming the class and the exception.
     */
    public static String formatMessage(String s, Object... arr_object) {
        Object object0;
        for(int v = 0; v < arr_object.length; ++v) {
            Object object1 = arr_object[v];
            if(object1 == null) {
                object0 = "null";
            }
            else {
                try {
                    object0 = object1.toString();
                }
                catch(Exception exception0) {
                    String s1 = object1.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object1));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + s1, exception0);
                    object0 = "<" + s1 + " threw " + exception0.getClass().getName() + ">";
                }
            }
            arr_object[v] = object0;
        }
        int v2 = 0;
        StringBuilder stringBuilder0 = new StringBuilder(s.length() + arr_object.length * 16);
        int v3 = 0;
        // Each %s takes the next argument in order, and the loop stops when either placeholders or
        // arguments run out.
        while(v2 < arr_object.length) {
            int v4 = s.indexOf("%s", v3);
            if(v4 == -1) {
                break;
            }
            stringBuilder0.append(s, v3, v4);
            stringBuilder0.append(arr_object[v2]);
            v3 = v4 + 2;
            ++v2;
        }
        stringBuilder0.append(s, v3, s.length());
        // Surplus arguments are appended in square brackets, so formatMessage("a %s", 1, 2) gives
        // "a 1 [2]". Surplus %s placeholders stay in the text as written.
        if(v2 < arr_object.length) {
            stringBuilder0.append(" [");
            stringBuilder0.append(arr_object[v2]);
            for(int v5 = v2 + 1; v5 < arr_object.length; ++v5) {
                stringBuilder0.append(", ");
                stringBuilder0.append(arr_object[v5]);
            }
            stringBuilder0.append(']');
        }
        return stringBuilder0.toString();
    }
}
