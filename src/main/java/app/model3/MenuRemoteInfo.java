package app.model3;

/**
 * All three accessors narrow MenuRemoteDetail's return types to subtypes of them.
 */
public interface MenuRemoteInfo extends MenuRemoteDetail {
    GroupCollectionProvider groups();

    DefaultFlagProvider images();

    DishDetails description();
}
