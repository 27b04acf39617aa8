/*
 * Mutable pair of flags, both false by default; DiningLoadCollector reads and clears loading.
 */
package app.mealplan;

public final class DiningFlags {
   public boolean loading;
   public boolean refreshing;
}
