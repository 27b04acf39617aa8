/*
 * Shared route "almeTro" carrying one path parameter, "almeTroType"; equality is by class only, so
 * the hash and label are the same for every instance.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class AlmeTro extends NavRoute {
    public static final AlmeTro INSTANCE = new AlmeTro("almeTro", ListUtils.singletonList("almeTroType"), null, 4);

    public AlmeTro(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    @Override
    public final boolean equals(Object object) {
        // Any AlmeTro equals any other, whatever its type parameter.
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlmeTro)) {
            return false;
        }
        return true;
    }

    /**
     * One constant hash for all instances is what the class-only equality above requires.
     */
    @Override
    public final int hashCode() {
        return 1196336347;
    }

    @Override
    public final String toString() {
        return "AlmeTro";
    }
}
