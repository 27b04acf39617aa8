/*
 * Builds ordinal-to-case tables, so switches over ClientBindUserStatus and LogType map each listed
 * constant to a fixed case number from 1 to 3.
 */
package app.auth5;

import member.ClientBindUserStatus;
import app.order.model.LogType;

// Ordinal lookup tables for switches over the member enums.
public abstract class BindEventSwitchMaps {
    public static final int[] $SwitchMap$app$member$ClientBindStatus;
    public static final int[] $SwitchMap$app$member$LoginMode;

    static {
        // The array is sized to the enum's constant count. Constants that are not listed keep 0,
        // which matches no case. For example, the CLIENT_BIND_USER slot holds 3.
        int[] is = new int[ClientBindUserStatus.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is absent at run
        // time, leaving its slot at 0.
        try {
            is[ClientBindUserStatus.CLIENT_UNBIND_USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientBindUserStatus.CLIENT_BIND_UNAUTHORIZED_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientBindUserStatus.CLIENT_BIND_USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$member$ClientBindStatus = is;
        int[] is1 = new int[LogType.values().length];
        try {
            is1[LogType.LOG_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LogType.LOG_ONLY_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LogType.LOG_ONLY_CLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$member$LoginMode = is1;
    }
}
