/*
 * Empty class; its one instance is MealGroupResourceSectionType's Companion field.
 */
package api.input;

public final class MealGroupResourceSectionTypeCompanion {
}
