// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.ui5.GeometryAndIoUtils;
import app.ui5.StringComparator;
import kotlin.Pair;

import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * kind 0 orders Charsets by name. Any other kind orders Pairs by their Float second value, largest
 * first. Each branch casts its inputs and throws on other types.
 */
public final class ComparatorByKey implements Comparator {
    public final int kind;

    public ComparatorByKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                // Compare charsets by their names
                String charsetName1 = GeometryAndIoUtils.charsetName((Charset) o1);
                String charsetName2 = GeometryAndIoUtils.charsetName((Charset) o2);
                return StringComparator.compare(charsetName1, charsetName2);

            default:
                // Compare pairs by their Float second value, in reverse order
                Float second1 = (Float) ((Pair) o1).getSecond();
                Float second2 = (Float) ((Pair) o2).getSecond();
                // The arguments are swapped to reverse the order, so 0.9 sorts before 0.5.
                int bySecond = StringComparator.compare(second2, second1);
                return bySecond;
        }
    }
}
