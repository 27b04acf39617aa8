// Not built: Firebase datatransport's generated protobuf encoders (ObjectEncoder with field descriptors and protobuf tags, under app names), library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.ui5;

import app.util.CommonUtils;

public final class ThreeFieldProtoEncoder implements encoding.BindingHandler {
    /**
     * One shared instance. The class holds no fields, so one object serves every caller.
     */
    public static final ThreeFieldProtoEncoder INSTANCE = new ThreeFieldProtoEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            encoding.BindingTarget bindingTarget = (encoding.BindingTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Builds one tag map per field for tags 1 through 3, all with DEFAULT scope.
        CommonUtils.unmodifiableCopyMap(CommonUtils.singletonMapOfTask(BindingKey.class, new ProtobufTagImpl(1, BindingScope.DEFAULT)));
        CommonUtils.unmodifiableCopyMap(CommonUtils.singletonMapOfTask(BindingKey.class, new ProtobufTagImpl(2, BindingScope.DEFAULT)));
        CommonUtils.unmodifiableCopyMap(CommonUtils.singletonMapOfTask(BindingKey.class, new ProtobufTagImpl(3, BindingScope.DEFAULT)));
    }
}
