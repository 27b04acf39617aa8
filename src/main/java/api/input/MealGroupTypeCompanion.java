/*
 * Empty class; MealGroupType holds a single instance of it as its Companion field.
 */
package api.input;

public final class MealGroupTypeCompanion {
}
