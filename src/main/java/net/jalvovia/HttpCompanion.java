package net.jalvovia;

public final class HttpCompanion {
    public static final HttpCompanion INSTANCE = new HttpCompanion();
    /**
     * Read from HttpDefaults.INSTANCE when this class initializes.
     */
    public static final HttpDefaults DEFAULT = HttpDefaults.INSTANCE;
}
