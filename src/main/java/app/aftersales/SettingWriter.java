/*
 * One-argument function that stores the value it is given in an EventChannel under a
 * UIOrderProduct's uniqueNo, the key SettingReader reads, and always returns Unit.
 */
package app.aftersales;

import app.channel.EventChannel;
import app.order.model.UIOrderProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingWriter implements Function1<Object, Unit> {
    public final int $kind;
    public final EventChannel $settings;
    public final UIOrderProduct $settingRef;

    public SettingWriter(EventChannel $settings, UIOrderProduct $settingRef, int $kind) {
        this.$kind = $kind;
        this.$settings = $settings;
        this.$settingRef = $settingRef;
    }

    // Kind 0 stores a Boolean setting, any other kind an Integer one.
    @Override
    public final Unit invoke(Object value) {
        switch (this.$kind) {
            case 0: {
                // A value that is not a Boolean throws ClassCastException here; null passes the
                // cast and goes to put unchanged.
                Boolean flag = (Boolean) value;
                UIOrderProduct $this$settingRef$iv = this.$settingRef;
                String key = $this$settingRef$iv.uniqueNo;
                EventChannel $this$set$iv = this.$settings;
                $this$set$iv.put(key, flag);
                break;
            }
            default: {
                // Likewise, any non-Integer value throws ClassCastException before anything is
                // stored.
                Integer number = (Integer) value;
                UIOrderProduct $this$settingRef$iv = this.$settingRef;
                String key = $this$settingRef$iv.uniqueNo;
                EventChannel $this$set$iv = this.$settings;
                $this$set$iv.put(key, number);
                break;
            }
        }
        // Unit is returned on both branches so the class fits Function1 with a Unit result.
        return Unit.INSTANCE;
    }
}
