package app.model3;

import api.input.ItemType;
import api.input.OperatingStatus;

/**
 * StatusSummaryInfo extends this without adding members.
 */
public interface ItemDetail {
    OperatingStatus status();

    String getText();

    ItemType getType();
}
