package app.model3;

import api.input.MealGroupResourceType;

import java.util.List;

/**
 * isRequired() is primitive; items() is a raw List whose elements need casts.
 */
public interface MealGroupInfo {
    boolean isRequired();

    String description();

    List items();

    String getId();

    String getName();

    MealGroupResourceType getType();
}
