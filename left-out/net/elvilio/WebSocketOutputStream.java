// Not built: the push SDK's MQTT websocket output stream (Paho internals); only the left-out websocket transports build it.
package net.elvilio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Buffers written bytes. On each flush it sends everything buffered so far as one masked binary
 * frame (opcode 2) on the raw socket of whichever transport it was given.
 */
public final class WebSocketOutputStream extends ByteArrayOutputStream {
    public final WsSocket socket;
    public final WssSocket wssSocket;

    public WebSocketOutputStream(WsSocket websocket) {
        this.socket = websocket;
        this.wssSocket = null;
    }

    public WebSocketOutputStream(WssSocket wssSocket) {
        this.socket = null;
        this.wssSocket = wssSocket;
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        ByteBuffer wrap;
        // ByteArrayOutputStream writes lock on this object, so taking the snapshot and resetting
        // under the same lock puts concurrent writes in either this frame or the next, and none
        // fall between the two.
        synchronized (this) {
            wrap = ByteBuffer.wrap(toByteArray());
            reset();
        }
        // An empty buffer still produces a six-byte frame with a zero-length payload.
        byte[] encode = new WebSocketFrame((byte) 2, wrap.array()).encode();
        WsSocket websocket = this.socket;
        OutputStream outputStream = null;
        if (websocket != null) {
            // This uses the transport's raw socket rather than its getOutputStream, which returns
            // this very stream.
            outputStream = websocket.socket.getOutputStream();
        } else {
            WssSocket wssSocket = this.wssSocket;
            if (wssSocket != null) {
                outputStream = wssSocket.socket.getOutputStream();
            }
        }
        if (outputStream != null) {
            outputStream.write(encode);
            outputStream.flush();
        }
    }
}
