/*
 * Zero-argument function that reads one value from an EventChannel under a UIOrderProduct's
 * uniqueNo and returns it boxed. SettingWriter writes under the same key, so instances built with
 * the same channel, product and kind share one stored value.
 */
package app.aftersales;

import app.channel.EventChannel;
import app.order.model.UIOrderProduct;
import kotlin.jvm.functions.Function0;

public final class SettingReader implements Function0<Object> {
    public final int $kind;
    public final EventChannel $settings;
    public final UIOrderProduct $settingRef;

    public SettingReader(EventChannel $settings, UIOrderProduct $settingRef, int $kind) {
        this.$kind = $kind;
        this.$settings = $settings;
        this.$settingRef = $settingRef;
    }

    // Kind 0 reads a Boolean setting (default false), any other kind an Integer one (default 1).
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                UIOrderProduct $this$settingRef$iv = this.$settingRef;
                String key = $this$settingRef$iv.uniqueNo;
                // A stored value of the other type makes this cast throw ClassCastException; a
                // missing or null entry gives the default.
                Boolean value = (Boolean) this.$settings.get(key);
                return Boolean.valueOf(value != null ? value.booleanValue() : false);
            }
            default: {
                UIOrderProduct $this$settingRef$iv = this.$settingRef;
                String key = $this$settingRef$iv.uniqueNo;
                Integer value = (Integer) this.$settings.get(key);
                return Integer.valueOf(value != null ? value.intValue() : 1);
            }
        }
    }
}
