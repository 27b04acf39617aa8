package app.constants;

import I0.e_2;

import app.about.AboutContentLambda;

public abstract class KeyConstants {
    public static final e_2 keyFirst;
    public static final e_2 keySecond;

    static {
        // Built once at class load, each key pairing content with a fixed int and false.
        AboutContentLambda content = new AboutContentLambda((byte) 0, 11);
        keyFirst = new e_2(content, -1853186697, false);
        AboutContentLambda content2 = new AboutContentLambda((byte) 0, 12);
        keySecond = new e_2(content2, 1995212094, false);
    }
}
