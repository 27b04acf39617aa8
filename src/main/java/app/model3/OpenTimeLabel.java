/*
 * Subtype of OpenTimeLike that declares nothing further.
 */
package app.model3;

public interface OpenTimeLabel extends OpenTimeLike {
}
