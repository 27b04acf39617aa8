// Not built: Firebase datatransport's generated protobuf encoders (ObjectEncoder with field descriptors and protobuf tags, under app names), library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.ui5;

import app.util.CommonUtils;

/**
 * Instances are stateless; all callers share INSTANCE.
 */
public final class PairBindingRegistrar implements X6.d_2 {

    public static final PairBindingRegistrar INSTANCE = new PairBindingRegistrar();

    static {
        CommonUtils.copyAsUnmodifiable(CommonUtils.singletonMapOfTask(BindingKey.class, new BindingSpec(1,
                BindingScope.DEFAULT)));
        CommonUtils.copyAsUnmodifiable(CommonUtils.singletonMapOfTask(BindingKey.class, new BindingSpec(2,
                BindingScope.DEFAULT)));
    }

    @Override
    public final void a(Object object, Object context) {
        if (object == null) {
            X6.e_2 encoderContext = (X6.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
