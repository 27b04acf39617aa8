/*
 * Value object for a meal group change: an id, a name, and ArrayLists of meals and resources.
 * Equality, hash and text form run over all four fields.
 */
package api.input;

import java.util.ArrayList;

public final class UpdateMealGroupInput {
    public final String id;
    public final ArrayList meals;
    public final String name;
    public final ArrayList resources;

    /**
     * The parameter order is id, name, meals, resources, while the fields and equals/hashCode use
     * id, meals, name, resources, so callers must pass name second.
     */
    public UpdateMealGroupInput(String id, String name, ArrayList meals, ArrayList resources) {
        this.id = id;
        this.meals = meals;
        this.name = name;
        this.resources = resources;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof UpdateMealGroupInput) {
            UpdateMealGroupInput other = (UpdateMealGroupInput) obj;
            return id.equals(other.id) && meals.equals(other.meals)
                    && name.equals(other.name) && resources.equals(other.resources);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order id, meals, name, resources with multiplier 31, giving
        // ((h(id)*31+h(meals))*31+h(name))*31+h(resources).
        int hash = id.hashCode();
        hash = hash * 31 + meals.hashCode();
        hash = hash * 31 + name.hashCode();
        hash = hash * 31 + resources.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "UpdateMealGroupV1Input(" +
                "id=" + id + ", " +
                "meals=" + meals + ", " +
                "name=" + name + ", " +
                "resources=" + resources +
                ")";
    }
}
