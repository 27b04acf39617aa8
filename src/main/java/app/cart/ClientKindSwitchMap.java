package app.cart;

import schema.ClientType;

// Ordinal lookup table for switch statements over ClientType.
public abstract class ClientKindSwitchMap {
    public static final int[] $SwitchMap$schema$ClientType;

    static {
        // Listed constants get 1–4; any other ClientType keeps 0, and a missing constant is
        // skipped, not fatal.
        int[] is = new int[ClientType.values().length];
        try {
            is[ClientType.Client.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientType.ClientMember.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientType.Default.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$schema$ClientType = is;
    }
}
