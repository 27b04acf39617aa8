/*
 * An int value paired with its MeasureType and a name.
 */
package app.model3;

import api.input.MeasureType;

public interface MeasuredItem {
    int value();

    MeasureType measureType();

    String getName();
}
