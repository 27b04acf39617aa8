// Not built: Firebase datatransport's generated protobuf encoders (ObjectEncoder with field descriptors and protobuf tags, under app names), library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.ui6;

import binding.BindingContext;
import binding.BindingHandler;
import app.util.CommonUtils;

/**
 * Singleton whose class initialization builds scopes for AddressRemarkConfig.
 */
public final class TripleConverterRegistryB implements BindingHandler {
    public static final TripleConverterRegistryB INSTANCE;

    static {
        INSTANCE = new TripleConverterRegistryB();
        CommonUtils.copyAsUnmodifiable(BindingScope.of(AddressRemarkConfig.class, new BaseBean(1, AddressRemark.DEFAULT)));
        CommonUtils.copyAsUnmodifiable(BindingScope.of(AddressRemarkConfig.class, new BaseBean(2, AddressRemark.DEFAULT)));
        CommonUtils.copyAsUnmodifiable(BindingScope.of(AddressRemarkConfig.class, new BaseBean(3, AddressRemark.DEFAULT)));
    }

    @Override
    public void accept(Object object0, Object object1) {
        if(object0 == null) {
            BindingContext bindingContext0 = (BindingContext)object1;
            throw null;
        }
        throw new ClassCastException();
    }
}
