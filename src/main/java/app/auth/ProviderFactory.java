/*
 * Builds a new object from the captured VersionOptions on every invoke, so callers never share an
 * instance.
 */
package app.auth;

import app.order.model.VersionOptions;
import app.versions.VersionOptionsHolder;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int $switch_field$0;
    public final VersionOptions $it;

    public ProviderFactory(VersionOptions versionOptions, int switchField) {
        this.$switch_field$0 = switchField;
        this.$it = versionOptions;
    }

    @Override
    public Object invoke() {
        // Switch field 0 yields a GoVersionOptionsEffect. Field 1 and any other value yield a
        // VersionOptionsHolder, so an unknown field falls back to the holder.
        switch (this.$switch_field$0) {
            case 0:
                GoVersionOptionsEffect bulletinAckEffect = new GoVersionOptionsEffect(this.$it);
                return bulletinAckEffect;
            case 1:
                return new VersionOptionsHolder(this.$it);
            default:
                return new VersionOptionsHolder(this.$it);
        }
    }
}
