/*
 * Subtype of Leveled with no additional methods.
 */
package app.model3;

public interface LevelDetail extends Leveled {
}
