/*
 * Empty holder class; MealGroupSectionUIType keeps one instance as its Companion field.
 */
package api.input;

public final class MealGroupSectionUITypeCompanion {
}
