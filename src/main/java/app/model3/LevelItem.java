/*
 * Subtype of Leveled that adds nothing to its parent.
 */
package app.model3;

public interface LevelItem extends Leveled {
}
