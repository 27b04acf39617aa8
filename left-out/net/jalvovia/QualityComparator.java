// Not built: Ktor's header-value quality comparator under an app package; the app uses the real Ktor, and nothing names it.
package net.jalvovia;

import app.ui5.StringComparator;

import java.util.Comparator;

public final class QualityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // The arguments are swapped, so higher quality sorts first. Quality 9 comes before 5.
        return StringComparator.compareInts(((QualityValue) o2).quality, ((QualityValue) o1).quality);
    }
}
