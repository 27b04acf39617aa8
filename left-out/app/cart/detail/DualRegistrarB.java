// Not built: a protobuf object encoder of the Firebase SDK (its field descriptors with @Protobuf tags 1-n, an encode that R8 left throwing) under an app name; nothing in the app builds it.
package app.cart.detail;

import binding.BindingHandler;
import binding.BindingTarget;
import app.ui6.HashUtils;
import app.util.CommonUtils;

/**
 * Builds keys for callback indices 1 and 2 with the default encoding once, at class load.
 */
public final class DualRegistrarB implements BindingHandler {
    public static final DualRegistrarB INSTANCE = new DualRegistrarB();

    static {
        CommonUtils.copyAsUnmodifiable(HashUtils.buildKey(CoroutineUtils.class, new InputCallback(1, Encoding.DEFAULT)));
        CommonUtils.copyAsUnmodifiable(HashUtils.buildKey(CoroutineUtils.class, new InputCallback(2, Encoding.DEFAULT)));
    }

    /**
     * Always throws: NullPointerException for a null key, ClassCastException otherwise.
     */
    @Override
    public void handle(Object bindingKey, Object deps) {
        if (bindingKey == null) {
            BindingTarget bt = (BindingTarget) deps;
            throw null;
        }
        throw new ClassCastException();
    }
}
