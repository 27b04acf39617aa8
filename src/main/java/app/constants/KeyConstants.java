/*
 * Holds two composable lambda singletons, each wrapping an AboutContentLambda with its own index,
 * built once when the class loads.
 */
package app.constants;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.about.AboutContentLambda;

public abstract class KeyConstants {
    public static final ComposableLambda keyFirst;
    public static final ComposableLambda keySecond;

    static {
        AboutContentLambda content = new AboutContentLambda((byte) 0, 11);
        // The first argument is the key Compose uses for this lambda; false creates it without
        // tracking.
        keyFirst = ComposableLambdaKt.composableLambdaInstance(-1853186697, false, content);
        AboutContentLambda content2 = new AboutContentLambda((byte) 0, 12);
        keySecond = ComposableLambdaKt.composableLambdaInstance(1995212094, false, content2);
    }
}
