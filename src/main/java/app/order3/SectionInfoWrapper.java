/*
 * Wraps a list of ValuesInfo entries as an InfosProvider; equality, hash and text come from that
 * list, so order counts and the list must be non-null.
 */
package app.order3;

import app.model3.InfosProvider;
import java.util.ArrayList;
import java.util.List;

public final class SectionInfoWrapper implements InfosProvider {
    public final List<ValuesInfo> infos;

    public SectionInfoWrapper(
        final List<ValuesInfo> infos
    ) {
        this.infos = infos;
    }

    public List<ValuesInfo> infos() {
        return this.infos;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof SectionInfoWrapper) {
                SectionInfoWrapper otherWrapper = (SectionInfoWrapper)other;
                if (this.infos.equals(otherWrapper.infos)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equals the list's own hash; empty gives 1.
        return this.infos.hashCode();
    }

    @Override
    public final String toString() {
        // Prints SectionInfo rather than SectionInfoWrapper, so output matches SectionInfo's
        // prefix.
        return BuilderHelpers.concatListString("SectionInfo(infos=", ")", this.infos);
    }
}
