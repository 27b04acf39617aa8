/*
 * Failure result wrapping a Throwable, with equality and hash based only on that throwable.
 */
package app.websocket;

public final class Failure implements Result {
    public final Throwable throwable;

    public Failure(Throwable exc) {
        this.throwable = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failure) {
                Failure failure = (Failure) obj;
                // Delegates to Throwable.equals, which by default is identity, so two separate
                // exceptions with the same message are not equal.
                if (this.throwable.equals(failure.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(throwable=" + this.throwable + ")";
    }
}
