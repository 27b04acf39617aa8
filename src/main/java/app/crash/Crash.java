package app.crash;

/**
 * Fails a lookup that has no value: a composition local or holder read before anything provided it.
 */
public final class Crash {
    private Crash() {
    }

    public static void fail(String name) {
        throw new IllegalStateException("No " + name + " provided");
    }
}
