package app.map2;

import app.about.AboutContentLambda;

import composition.KeyedLambda;

public abstract class DefaultConfig {
    public static final KeyedLambda DEFAULT_CONFIG;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    static {
        // Created once at class load, and every user shares this single instance.
        AboutContentLambda content = new AboutContentLambda((byte) 0, 28);
        DEFAULT_CONFIG = new KeyedLambda(content, 1461919753, false);
    }
}
