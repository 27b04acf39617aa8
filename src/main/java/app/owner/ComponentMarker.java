package app.owner;

/**
 * Marker of the hand-kept components (ApplicationComponent, SubComponentImpl, ComponentImpl).
 */
public interface ComponentMarker {
}
