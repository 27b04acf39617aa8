/*
 * Holds a default composable block, built once when the class loads, and two int settings that are
 * both zero.
 */
package app.map2;

import app.about.AboutContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableBlockKt;

public abstract class DefaultConfig {
    public static final ComposableLambda DEFAULT_CONFIG;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    static {
        AboutContentLambda content = new AboutContentLambda((byte) 0, 28);
        // The block is created a single time and shared by every reader of DEFAULT_CONFIG.
        DEFAULT_CONFIG = ComposableBlockKt.ComposableBlock(content, 1461919753, false);
    }
}
