/*
 * Subtype of Leveled with no members beyond those it inherits.
 */
package app.model3;

public interface LevelTag extends Leveled {
}
