/*
 * An AutoCloseable that accepts objects through offer and hands them back through take.
 */
package app.io;

public interface ChannelResource extends AutoCloseable {
    public abstract void offer(Object obj);
    public abstract Object take();
}
