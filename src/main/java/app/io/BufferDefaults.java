/*
 * Holds a single shared BoundedBuffer, built once when the class loads.
 */
package app.io;

import app.buffer.BoundedBuffer;

public abstract class BufferDefaults {

    public static final BoundedBuffer DEFAULT_BUFFER;

    static {
        DEFAULT_BUFFER = new BoundedBuffer(128, 3);
    }
}
