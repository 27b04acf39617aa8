// Not built: kotlin-reflect's field caller (CallerImpl.FieldGetter) under an app name; nothing in the app builds it.
package app.reflect;

import java.lang.reflect.Field;

/**
 * Only forwards the field and its bound flag to AccessorBase.
 */
public final class FieldCaller extends AccessorBase implements MemberCaller {
    public FieldCaller(Field field, boolean bound) {
        super(field, bound);
    }
}
