/*
 * Defines four effect values, each a separate instance of the same class with no fields. Because
 * equals is not overridden, they can only be told apart by reference identity.
 */
package app.auth5;

public final class BindEffectKinds implements BindEffect {
    public static final BindEffectKinds bindEffect;
    public static final BindEffectKinds otherEffect;
    public static final BindEffectKinds unauthorizedEffect;
    public static final BindEffectKinds unbindEffect;

    static {
        BindEffectKinds bindEffectKinds = new BindEffectKinds();
        bindEffect = bindEffectKinds;
        BindEffectKinds bindEffectKinds2 = new BindEffectKinds();
        unbindEffect = bindEffectKinds2;
        BindEffectKinds bindEffectKinds3 = new BindEffectKinds();
        unauthorizedEffect = bindEffectKinds3;
        BindEffectKinds bindEffectKinds4 = new BindEffectKinds();
        otherEffect = bindEffectKinds4;
    }
}
