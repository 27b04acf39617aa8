package app.model3;

/**
 * Adds getId() to OpenTimeLike; OpenTimeLabel has no id accessor.
 */
public interface OpenTimeView extends OpenTimeLike {
    String getId();
}
