/*
 * Holds a meal group as an immutable value: an id, a name, a limitId, an AttributeKind type and a
 * list of OrderItem. It answers ItemsHolder through getItems and GroupMeta through getId, getName
 * and getType; limitId has no getter and is reached only as a public field. Equality and hash
 * cover all five fields.
 */
package app.order3;

import app.model3.GroupMeta;
import app.model3.ItemsHolder;
import api.input.AttributeKind;
import app.checkout.api.HashCombiner;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class MealGroup2 implements ItemsHolder, GroupMeta {
    public final String id;

    public final List<OrderItem> items;

    public final String limitId;

    public final String name;

    public final AttributeKind type;

    public MealGroup2(String id, List<OrderItem> items, String limitId, String name, AttributeKind type) {
        this.id = id;
        this.items = items;
        this.limitId = limitId;
        this.name = name;
        this.type = type;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public AttributeKind getType() {
        return this.type;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Checks id, items, limitId and name with equals, then type with ==, so types match only when
     * both refer to the same instance; a null string or list field on this side throws.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof MealGroup2)) {
                return false;
            }
            MealGroup2 mealGroup2 = (MealGroup2)object;
            if (!this.id.equals(mealGroup2.id)) {
                return false;
            }
            if (!this.items.equals(mealGroup2.items)) {
                return false;
            }
            if (!this.limitId.equals(mealGroup2.limitId)) {
                return false;
            }
            if (!this.name.equals(mealGroup2.name)) {
                return false;
            }
            return this.type == mealGroup2.type;
        }

        return true;
    }

    public int hashCode() {
        // The id hash times 31 seeds the items fold, limitId and name are combined next, and
        // type.hashCode() is added last.
        return this.type.hashCode() + HashUtils.combineString(HashUtils.combineString(BuilderHelpers.hashObject(this.items, this.id.hashCode() * 31, 31), 31, this.limitId), 31, this.name);
    }

    public String toString() {
        // Printed under the label Group, with fields in declaration order.
        StringBuilder sb = BuilderHelpers.buildListString("Group(id=", this.id, ", items=", ", limitId=", this.items);
        HashCombiner.wrap(sb, this.limitId, ", name=", this.name, ", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
