/*
 * Another Leveled subtype that declares no methods of its own.
 */
package app.model3;

public interface LevelNode extends Leveled {
}
