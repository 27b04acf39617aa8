/*
 * OperationResult that wraps an exception; equality, hash and string form all come from that
 * exception.
 */
package app.lorrara.model;

public final class Failure implements OperationResult {
    
	public final Exception throwable;

    public Failure(final Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same object is equal at once. Otherwise it is equal only to another Failure with an
        // equal exception, so a null throwable throws NullPointerException here and in hashCode.
        if (this != o) {
            if (o instanceof Failure) {
                final Failure failure = (Failure) o;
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
