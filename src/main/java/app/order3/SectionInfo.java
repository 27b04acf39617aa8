/*
 * Wraps a list of KeyValueInfo entries as an InfosProvider; equality, hash and text are those of
 * the list, so element order counts and the list must be non-null.
 */
package app.order3;

import app.model3.InfosProvider;
import java.util.ArrayList;
import java.util.List;
import app.model3.KeyValue;

public final class SectionInfo implements InfosProvider {
    public final List<KeyValueInfo> infos;

    public SectionInfo(
        List<KeyValueInfo> infos
    ) {
        this.infos = infos;
    }

    public List<KeyValueInfo> infos() {
        return this.infos;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionInfo) {
                SectionInfo other = (SectionInfo) obj;
                if (this.infos.equals(other.infos)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // An empty list gives 1, by List.hashCode rules.
        return infos.hashCode();
    }

    @Override
    public String toString() {
        // Prints the label SectionInfo, the same as SectionInfoWrapper's.
        return BuilderHelpers.concatListString("SectionInfo(infos=", ")", infos);
    }
}
