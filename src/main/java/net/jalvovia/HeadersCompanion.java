package net.jalvovia;

public final class HeadersCompanion {
    /**
     * Initialized before NONE, in declaration order.
     */
    public static final HeadersCompanion INSTANCE = new HeadersCompanion();
    /**
     * Points at the shared EmptyHeaders instance.
     */
    public static final EmptyHeaders NONE = EmptyHeaders.INSTANCE;
}
