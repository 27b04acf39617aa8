package app.model3;

/**
 * getCount() is a primitive int; description and note are plain Strings.
 */
public interface MenuRemoteSubItem {
    String description();

    String note();

    int getCount();

    String getId();

    String getName();
}
