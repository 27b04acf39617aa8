package app.model3;

/**
 * MenuRemoteInfo narrows groups, images and description to subtypes.
 */
public interface MenuRemoteDetail {
    CrossGroupsProvider groups();

    ImagesHolder images();

    LevelDetail level();

    DishDescription description();

    QuantityRange quantity();

    MeasuredItemBase measured();

    String getDescription();

    String getId();

    String getName();
}
