// Not built: the push SDK's MQTT websocket frame receiver (Paho's WebSocketReceiver); only the left-out websocket transports build it.
package net.elvilio;

import com.tencent.tpns.baseapi.base.util.TTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * Background receiver: it reads websocket frames from the raw socket stream and writes their data
 * payloads into a pipe whose reading end is the transport's input stream, so readers see a plain
 * byte stream with frame headers and masks removed.
 */
public final class FrameReader extends TTask {
    /**
     * running and thread change only under lock. stop clears running, so the loop ends once the
     * current frame is done.
     */
    public boolean running = false;
    /**
     * Set before stop takes the lock, so a close frame read after a stop request is not treated as
     * an error.
     */
    public boolean stopRequested = false;
    public final Object lock = new Object();
    public Thread thread = null;
    public final InputStream input;
    public final PipedOutputStream pipeOut;

    public FrameReader(InputStream bufferedIn, PipedInputStream pipedIn) throws IOException {
        this.input = bufferedIn;
        this.pipeOut = new PipedOutputStream();
        // Joins the two ends of the pipe. A PipedInputStream accepts only one connection, so each
        // pipe can serve only a single receiver.
        pipedIn.connect(this.pipeOut);
    }

    // Copies binary frame payloads into the pipe until stopped or a read fails
    @Override // com.tencent.tpns.baseapi.base.util.TTask
    public final void TRun() {
        while (this.running) {
            InputStream inputStream = this.input;
            if (inputStream == null) {
                break;
            }
            try {
                inputStream.available();
                WebSocketFrame frame = new WebSocketFrame(inputStream);
                if (!frame.closeFrame) {
                    for (int i = 0; i < frame.payload.length; i++) {
                        // A piped write blocks while the pipe buffer is full, so this thread waits
                        // on whoever reads the pipe.
                        this.pipeOut.write(frame.payload[i]);
                    }
                    this.pipeOut.flush();
                } else if (!this.stopRequested) {
                    // An unrequested close frame takes the same IOException path as a failed read,
                    // and it stops the receiver.
                    throw new IOException("Server sent a WebSocket Frame with the Stop OpCode");
                }
            } catch (IOException ex) {
                // This runs on the receiver thread itself, so stop skips the join.
                stop();
            }
        }
    }

    public final void start2(String str) {
        synchronized (this.lock) {
            if (!this.running) {
                this.running = true;
                // The new thread runs this object. A second start while running does nothing.
                this.thread = new Thread(this, str);
                this.thread.start();
            }
        }
    }

    public final void stop() {
        boolean wasRunning = false;
        this.stopRequested = true;
        synchronized (this.lock) {
            if (this.running) {
                this.running = false;
                wasRunning = true;
                try {
                    // Closing the writing end lets readers of the pipe reach end of stream once
                    // the buffered bytes are drained.
                    this.pipeOut.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Joining from the receiver thread would make it wait on itself forever.
        if (wasRunning && !Thread.currentThread().equals(this.thread)) {
            try {
                this.thread.join();
            } catch (InterruptedException ignored) {
            }
        }
        this.thread = null;
    }
}
