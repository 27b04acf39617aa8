/*
 * Combines MealPlanSource and MenuRemoteRulesSource into one type with no new methods.
 */
package app.model3;

public interface MenuRemoteExtended extends MealPlanSource, MenuRemoteRulesSource {
}
