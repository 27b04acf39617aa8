/*
 * Shared route for the after-sales record detail page, keyed by a single "aftersaleId" path
 * parameter; instances compare equal by class alone and report a fixed name.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class AfterSalesRecordDetail extends NavRoute {
    /**
     * The final 4 goes to NavRoute unchanged, the same value used by the other routes here that
     * pass a path list and a null query list.
     */
    public static final AfterSalesRecordDetail INSTANCE = new AfterSalesRecordDetail("afterSales/recordDetail", ListUtils.singletonList("aftersaleId"), null, 4);

    public AfterSalesRecordDetail(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Class-only equality: two instances with different parameter lists still match.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AfterSalesRecordDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1545820203;
    }

    @Override
    public final String toString() {
        return "AfterSalesRecordDetail";
    }
}
