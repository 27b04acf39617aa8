/*
 * Apollo Query.Data wrapper holding a list of PlanOrderRuleListV1 entries, which alone determines
 * equality, hash and text.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class PlanOrderRuleListData implements Query.Data {

    public final List<PlanOrderRuleListV1> planOrderRuleListV1;

    /**
     * Stores the caller's list itself, so adding to it later changes this object's hash. Avoid
     * that while the object is a map key or in a set.
     */
    public PlanOrderRuleListData(List<PlanOrderRuleListV1> planOrderRuleListV1) {
        this.planOrderRuleListV1 = planOrderRuleListV1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanOrderRuleListData)) {
            return false;
        }
        // Order matters: the same rules in a different order are not equal.
        return this.planOrderRuleListV1.equals(((PlanOrderRuleListData) obj).planOrderRuleListV1);
    }

    public int hashCode() {
        return this.planOrderRuleListV1.hashCode();
    }

    public String toString() {
        List<PlanOrderRuleListV1> list = this.planOrderRuleListV1;
        StringBuilder sb = new StringBuilder("Data(planOrderRuleListV1=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }
}
