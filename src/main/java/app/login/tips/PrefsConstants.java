package app.login.tips;

import ui.compose.ComposeSwitchLambda;

/**
 * Each of the four fields pairs one ComposeSwitchLambda case, numbered 21 to 24, with its own
 * fixed int and false.
 */
public abstract class PrefsConstants {

    public static final I0.e_2 contentSpec;

    public static final int DEFAULT_LIMIT = 0;

    public static final int DEFAULT_TIMEOUT = 0;

    public static final I0.e_2 detailSpec;

    public static final I0.e_2 listSpec;

    public static final I0.e_2 searchSpec;

    static {
        ComposeSwitchLambda composeSwitchLambda = new ComposeSwitchLambda(21);
        contentSpec = new I0.e_2(composeSwitchLambda, 167722771, false);
        ComposeSwitchLambda composeSwitchLambda2 = new ComposeSwitchLambda(22);
        listSpec = new I0.e_2(composeSwitchLambda2, 210561950, false);
        ComposeSwitchLambda composeSwitchLambda3 = new ComposeSwitchLambda(23);
        detailSpec = new I0.e_2(composeSwitchLambda3, -1845726616, false);
        ComposeSwitchLambda composeSwitchLambda4 = new ComposeSwitchLambda(24);
        searchSpec = new I0.e_2(composeSwitchLambda4, 25602113, false);
    }
}
