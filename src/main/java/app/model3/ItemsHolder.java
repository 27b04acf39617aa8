package app.model3;

import api.input.AttributeKind;

import java.util.List;

/**
 * GroupMeta extends this without adding members.
 */
public interface ItemsHolder {

    List items();

    String getId();

    String getName();

    AttributeKind getType();
}
