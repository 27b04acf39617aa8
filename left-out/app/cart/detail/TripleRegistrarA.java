// Not built: a protobuf object encoder of the Firebase SDK (its field descriptors with @Protobuf tags 1-n, an encode that R8 left throwing) under an app name; nothing in the app builds it.
package app.cart.detail;

import binding.BindingHandler;
import binding.BindingTarget;
import app.ui6.HashUtils;
import app.util.CommonUtils;

/**
 * Builds keys for callback indices 1 to 3 with the default encoding once, at class load. INSTANCE
 * is shared.
 */
public final class TripleRegistrarA implements BindingHandler {
    public static final TripleRegistrarA INSTANCE = new TripleRegistrarA();

    static {
        CommonUtils.copyAsUnmodifiable(HashUtils.buildKey(CoroutineUtils.class, new InputCallback(1, Encoding.DEFAULT)));
        CommonUtils.copyAsUnmodifiable(HashUtils.buildKey(CoroutineUtils.class, new InputCallback(2, Encoding.DEFAULT)));
        CommonUtils.copyAsUnmodifiable(HashUtils.buildKey(CoroutineUtils.class, new InputCallback(3, Encoding.DEFAULT)));
    }

    /**
     * Never returns normally. A null key throws NullPointerException and any other key throws
     * ClassCastException.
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
