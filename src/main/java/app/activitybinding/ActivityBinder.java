package app.activitybinding;

/**
 * The refusal screen's injector: RefusalActivity casts its activity component (ComponentImpl) to it
 * when it injects itself; the screen has no injected fields.
 */
public interface ActivityBinder {
}
