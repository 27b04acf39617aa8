// Not built: Guava's Sets.ImprovedAbstractSet (its removeAll helpers under app names), library code merged by R8; nothing in the app uses it. Moved verbatim; see README "Left out".
package app.ui5;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class FilterableSet extends AbstractSet {
    // selects which removal helper backs removeAll
    public final int mode;

    public FilterableSet(int i) {
        this.mode = i;
    }

    @Override
    public boolean removeAll(Collection collection) {
        // Mode 0 uses SetRemoval. Every other mode value falls back to CollectionRemoval.
        switch (mode) {
            case 0:
                return SetRemoval.removeAllFrom(this, collection);
            default:
                return CollectionRemoval.removeAllFrom(this, collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (mode) {
            case 0:
                // A null argument fails here with NullPointerException before any element is
                // touched.
                collection.getClass();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
