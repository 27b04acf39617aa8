package app.meal;

/**
 * Ignores both sizes, so every call builds a spec from the same constants.
 */
public final class AnimationSpecProvider implements Z.A_2 {
    public static final AnimationSpecProvider INSTANCE = new AnimationSpecProvider();

    @Override
    public app.dispatch5.B_2 a(T0.c_2 intSize, T0.c_2 intSize2) {
        return a0.e_2.r(600, 0, app.dispatch5.A_2.a, 2);
    }
}
