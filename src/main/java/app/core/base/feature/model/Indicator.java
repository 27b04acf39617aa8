package app.core.base.feature.model;

import com.lorrara.android.common.beans.IndicatorViewModel;

/** The badge of a bill row under the name the legacy bill rows give it: the built rows' IndicatorViewModel. */
public class Indicator extends IndicatorViewModel {
    public Indicator(String text, int textColor, int bgColor) {
        super(text, textColor, bgColor);
    }
}
