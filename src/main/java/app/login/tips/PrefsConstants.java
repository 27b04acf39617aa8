/*
 * Holds four composable lambdas built once in the static initializer. Each one wraps a
 * ComposeSwitchLambda created with a different int, 21 through 24, through
 * composableLambdaInstance with tracking turned off. The two int constants are zero and the
 * initializer does not touch them.
 */
package app.login.tips;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ui.compose.ComposeSwitchLambda;

public abstract class PrefsConstants {

    public static final ComposableLambda contentSpec;

    public static final int DEFAULT_LIMIT = 0;

    public static final int DEFAULT_TIMEOUT = 0;

    public static final ComposableLambda detailSpec;

    public static final ComposableLambda listSpec;

    public static final ComposableLambda searchSpec;

    static {
        // Each lambda is created once per class load, so every reader of these fields shares the
        // same instances.
        ComposeSwitchLambda composeSwitchLambda = new ComposeSwitchLambda(21);
        contentSpec = ComposableLambdaKt.composableLambdaInstance(167722771, false, composeSwitchLambda);
        ComposeSwitchLambda composeSwitchLambda2 = new ComposeSwitchLambda(22);
        listSpec = ComposableLambdaKt.composableLambdaInstance(210561950, false, composeSwitchLambda2);
        ComposeSwitchLambda composeSwitchLambda3 = new ComposeSwitchLambda(23);
        detailSpec = ComposableLambdaKt.composableLambdaInstance(-1845726616, false, composeSwitchLambda3);
        ComposeSwitchLambda composeSwitchLambda4 = new ComposeSwitchLambda(24);
        searchSpec = ComposableLambdaKt.composableLambdaInstance(25602113, false, composeSwitchLambda4);
    }
}
