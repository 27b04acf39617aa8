package app.model3;

/**
 * No members; MenuRemoteContainer narrows rules() to MenuRemoteExtended, a subtype.
 */
public interface MenuRemoteRulesSource extends MealPlanSource {
}
