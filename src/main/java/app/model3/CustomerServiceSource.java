package app.model3;

/**
 * Phone and hours are plain Strings; ExtraInfoItem.service() returns this type.
 */
public interface CustomerServiceSource {
    String phone();

    String hours();
}
