/*
 * Type that is both a LevelItem and a Leveled, adding no methods.
 */
package app.model3;

public interface LeveledOption extends Leveled, LevelItem {
}
