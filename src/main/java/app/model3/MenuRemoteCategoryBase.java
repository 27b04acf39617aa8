/*
 * A menu category with an id, an enabled flag and children, plus providers for alternatives,
 * totals, stock, limits and name.
 */
package app.model3;

import java.util.List;

public interface MenuRemoteCategoryBase {
    AlternativesProvider alternatives();

    MealPointTotalProvider totals();

    Stocked stocked();

    LimitRangeSource limits();

    NamedItem named();

    List children();

    String getId();

    boolean isEnabled();
}
