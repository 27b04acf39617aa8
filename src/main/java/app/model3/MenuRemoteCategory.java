package app.model3;

import api.input.AttributeKind;

import java.util.List;

/**
 * constraint() is narrowed to ConstraintLike by MenuRemoteGroupItem.
 */
public interface MenuRemoteCategory {
    List dishes();

    HasConstraint constraint();

    boolean isRequired();

    String getId();

    String getName();

    AttributeKind getType();
}
