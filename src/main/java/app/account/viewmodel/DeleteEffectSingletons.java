package app.account.viewmodel;

/**
 * Two distinct instances. Without an equals override they compare by identity only.
 */
public final class DeleteEffectSingletons implements DeleteAction {
    static public final DeleteEffectSingletons firstInstance = new DeleteEffectSingletons();
    static public final DeleteEffectSingletons secondInstance = new DeleteEffectSingletons();
    /** The account view model's names: submit the typed code, and send it again. */
    static public final DeleteEffectSingletons submitCode = firstInstance;
    static public final DeleteEffectSingletons resendCode = secondInstance;
}
