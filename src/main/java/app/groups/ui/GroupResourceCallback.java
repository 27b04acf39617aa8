/*
 * Packs a two-argument callback with an enabled flag and a group resource, so it can be run later
 * as a no-argument function.
 */
package app.groups.ui;

import com.lorrara.android.data.model.GroupResource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GroupResourceCallback implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final boolean enabled;
    public final GroupResource resource;

    public GroupResourceCallback(Function2 callback, boolean enabled, GroupResource resource, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        GroupResource resource = this.resource;
        Boolean enabledValue = this.enabled;
        // Both branches make the same call, so kind does not change behaviour; the boxed enabled
        // flag goes first, the resource second, and Unit is returned.
        switch (kind) {
            default: {
                this.callback.invoke(enabledValue, resource);
                return Unit.INSTANCE;
            }
            case 0: {
                this.callback.invoke(enabledValue, resource);
                return Unit.INSTANCE;
            }
        }
    }
}
