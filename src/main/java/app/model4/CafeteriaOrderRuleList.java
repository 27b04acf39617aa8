/*
 * Wraps a list of cafeteria order rules so that equality and hashing are exactly those of the
 * list: the same elements in the same order.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class CafeteriaOrderRuleList {
    public final ArrayList rules;

    public CafeteriaOrderRuleList(ArrayList rules) {
        this.rules = rules;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CafeteriaOrderRuleList)) {
            return false;
        }
        if (this.rules.equals(((CafeteriaOrderRuleList) obj).rules)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // An empty rule list hashes to 1, as every empty java.util.List does.
        return this.rules.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("CafeteriaOrderRuleList(rules=", ")", this.rules);
    }
}
