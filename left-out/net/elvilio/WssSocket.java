// Not built: the push SDK's MQTT secure websocket transport (Paho's WebSocketSecureNetworkModule); its base and handshake exist nowhere, and nothing builds it.
package net.elvilio;

import app.push.disconnect.BaseSecureSocket;

import handshake.HandshakeClient;

import protocol.HandshakeException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;

import javax.net.ssl.SSLSocketFactory;

/**
 * Secure websocket transport over the base TLS socket. After the base connect, the handshake runs
 * on the raw streams, then a receiver thread fills pipeIn with payload bytes. Output is buffered
 * and framed by WebSocketOutputStream.
 */
public final class WssSocket extends BaseSecureSocket {
    public PipedInputStream pipeIn;
    public FrameReader receiver;
    public String path;
    public String host;
    public int port;
    public WebSocketOutputStream output;

    public WssSocket(SSLSocketFactory factory, String host, int port) {
        super(factory, host, port);
        this.host = host;
        this.port = port;
        this.pipeIn = new PipedInputStream();
        this.output = new WebSocketOutputStream(this);
    }

    @Override // app.push.disconnect.BaseSocket
    public final InputStream getInputStream() {
        // Readers see only payload bytes, with frame headers and masks already removed by the
        // receiver.
        return this.pipeIn;
    }

    @Override // app.push.disconnect.BaseSocket
    public final OutputStream getOutputStream() {
        // Nothing written here is sent until flush wraps it in a binary frame.
        return this.output;
    }

    @Override // app.push.disconnect.BaseSocket
    public final String getUrl() {
        return "wss://" + this.host + ":" + this.port;
    }

    @Override // app.push.disconnect.BaseSecureSocket
    public final void connect() throws HandshakeException, IOException {
        super.connect();
        // The receiver may only start once this handshake has consumed its response from the raw
        // input stream.
        new HandshakeClient(this.socket.getInputStream(), this.socket.getOutputStream(), this.path, this.host, this.port, 7).handshake();
        // A PipedInputStream connects only once, and pipeIn lives as long as this socket, so a
        // second connect fails at this step.
        FrameReader frameReader = new FrameReader(this.socket.getInputStream(), this.pipeIn);
        this.receiver = frameReader;
        frameReader.start2("WssSocketReceiver");
    }

    @Override // app.push.disconnect.BaseSocket
    public final void close() throws IOException {
        // Close frame, opcode 8, carrying the ASCII text "1000" as its payload.
        byte[] encode = new WebSocketFrame((byte) 8, "1000".getBytes()).encode();
        try {
            this.socket.getOutputStream().write(encode);
            this.socket.getOutputStream().flush();
        } finally {
            FrameReader frameReader = this.receiver;
            if (frameReader != null) {
                frameReader.stop();
            }
            super.close();
        }
    }
}
