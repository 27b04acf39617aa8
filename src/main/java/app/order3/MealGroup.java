/*
 * Describes a group of OrderItem entries with an id, a limitId, a name and an AttributeKind type,
 * served through ItemsHolder and GroupMeta. equals requires all five fields to match: strings and
 * the list by equals, and type by reference. hashCode chains id, items, limitId and name with the
 * multiplier 31 and adds type.hashCode() last.
 */
package app.order3;

import api.input.AttributeKind;
import app.model3.GroupMeta;
import app.model3.ItemsHolder;
import app.ui6.HashUtils;
import app.checkout.api.HashCombiner;
import java.util.ArrayList;
import java.util.List;

public final class MealGroup implements ItemsHolder, GroupMeta {

    public final String id;
    public final List<OrderItem> items;
    public final String limitId;
    public final String name;
    public final AttributeKind type;

    /**
     * Stores every argument as given. items is kept by reference, so later changes to the caller's
     * list alter equality and the hash.
     */
    public MealGroup(String id, List<OrderItem> items, String limitId, String name, AttributeKind type) {
        this.id = id;
        this.items = items;
        this.limitId = limitId;
        this.name = name;
        this.type = type;
    }

    @Override
    public final List<OrderItem> getItems() {
        return this.items;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MealGroup) {
                MealGroup mealGroup = (MealGroup) o;
                // type uses ==, so two groups whose type objects are distinct instances are
                // unequal even if those objects would compare equal.
                if (this.id.equals(mealGroup.id) && this.items.equals(mealGroup.items) && this.limitId.equals(mealGroup.limitId) && this.name.equals(mealGroup.name) && this.type == mealGroup.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final AttributeKind getType() {
        return this.type;
    }

    public final int hashCode() {
        // Seeds with id.hashCode() * 31 and folds in the item list before the two string fields. A
        // null id or type throws NullPointerException here.
        int itemsHash = BuilderHelpers.hashObject(this.items, this.id.hashCode() * 31, 31);
        return (HashUtils.combineString(
            HashUtils.combineString(itemsHash, 31, this.limitId),
            31,
            this.name) + this.type.hashCode());
    }

    public final String toString() {
        // The first helper writes up to the limitId label. wrap then adds limitId, the name label
        // and value, and the type label.
        StringBuilder builder = BuilderHelpers.buildListString("Group(id=", this.id, ", items=", ", limitId=", this.items);
        HashCombiner.wrap(builder, this.limitId, ", name=", this.name, ", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
