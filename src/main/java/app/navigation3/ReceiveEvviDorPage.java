package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ReceiveEvviDorPage extends NavRoute
{
    /**
     * Shared instance for "evviDor", taking a single "url" path parameter.
     */
    public final static ReceiveEvviDorPage page = new ReceiveEvviDorPage("evviDor", ListUtils.singletonList("url"), null, 4);

    /**
     * Every ReceiveEvviDorPage equals every other regardless of parameters. The constant hash
     * code keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiveEvviDorPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1093568148;
    }

    @Override
    public final String toString() {
        return "ReceiveEvviDor";
    }

    public ReceiveEvviDorPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
