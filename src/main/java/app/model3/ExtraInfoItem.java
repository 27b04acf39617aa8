/*
 * Extra information text, its ExtraInfoType and an associated customer-service source.
 */
package app.model3;

import api.input.ExtraInfoType;

public interface ExtraInfoItem {
    CustomerServiceSource service();

    String getText();

    ExtraInfoType getType();
}
