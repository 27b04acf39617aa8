/*
 * Models one websocket frame. It either builds an outgoing frame from an opcode and payload and
 * encodes it with a fresh random mask, or parses an incoming frame from a stream and unmasks its
 * payload. The transports wrap each flushed buffer as opcode 2 and their close message as opcode
 * 8, and the receiver parses frames one at a time and uses closeFrame to tell close from data. A
 * parsed close frame leaves payload null.
 */
package net.elvilio;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Random;

public final class WebSocketFrame {
    public boolean closeFrame = false;
    public final byte opcode;
    public final boolean fin;
    public byte[] payload;

    public WebSocketFrame(byte opCode, byte[] message) {
        this.opcode = opCode;
        this.fin = true;
        this.payload = message;
    }

    // Parses one frame; only binary (2) and close (8) opcodes are accepted
    public WebSocketFrame(InputStream in) throws IOException {
        // End of stream reads as -1, which becomes 0xFF with low nibble 15, not an accepted
        // opcode, so an exhausted stream ends in the opcode IOException.
        byte b = (byte)in.read();
        this.fin = (b & 128) != 0;
        this.opcode = (byte) (b & 15);
        if (this.opcode == 2) {
            byte b2 = (byte)in.read();
            boolean rsv3 = (b2 & 128) != 0;
            // The low seven bits give the length directly, or 126 and 127 mean that the next 2 or
            // 8 bytes hold the length big-endian.
            int payloadStartIndex = (byte) (b2 & Byte.MAX_VALUE);
            int intLength = payloadStartIndex == 127 ? 8 : payloadStartIndex == 126 ? 2 : 0;
            long frameLength = intLength > 0 ? 0 : payloadStartIndex;
            intLength--;
            while (intLength >= 0) {
                int next = in.read();
                if (next < 0) {
                    throw new IOException("Invalid Frame: unexpected end of stream");
                }
                // Example: 126 followed by 0x01 0x2C gives (1 << 8) | 44 = 300.
                frameLength |= ((long) (next & 255)) << (intLength * 8);
                intLength--;
            }
            // An eight-byte length with its top bit set shifts into a negative long, and anything
            // beyond Integer.MAX_VALUE cannot size a Java array.
            if (frameLength < 0 || frameLength > Integer.MAX_VALUE) {
                throw new IOException("Invalid Frame: Length: " + frameLength);
            }
            payloadStartIndex = (int) frameLength;
            byte[] bArr = null;
            // rsv3 holds the mask bit. When it is set, a four-byte masking key comes before the
            // payload.
            if (rsv3) {
                byte[] bArr2 = new byte[4];
                new DataInputStream(in).readFully(bArr2, 0, 4);
                bArr = bArr2;
            }
            byte[] bArr3 = new byte[payloadStartIndex];
            this.payload = bArr3;
            intLength = 0;
            byte[] inBuffer = bArr3;
            int bytesRead = payloadStartIndex;
            // read may return fewer bytes than asked, so the loop runs until the full length has
            // arrived, and bytesRead counts what is still missing. A zero length skips the loop.
            while (intLength != payloadStartIndex) {
                int tempBytesRead = in.read(inBuffer, intLength, bytesRead);
                if (tempBytesRead < 0) {
                    throw new IOException("Invalid Frame: unexpected end of stream");
                }
                intLength += tempBytesRead;
                bytesRead -= tempBytesRead;
            }

            if (rsv3 && bArr != null) {
                for (intLength = 0; intLength < this.payload.length; intLength++) {
                    inBuffer = this.payload;
                    // Unmasking XORs byte i with key byte i % 4.
                    inBuffer[intLength] = (byte) ((bArr[intLength % 4]) ^ inBuffer[intLength]);
                }
                return;
            }
            return;
        } else if (this.opcode == 8) {
            this.closeFrame = true;
            return;
        } else {
            throw new IOException("Invalid Frame: Opcode: " + ((int) this.opcode));
        }
    }

    public final byte[] encode() {
        byte[] inToMask = this.payload;
        // Size is 2 header bytes plus 4 mask bytes plus the payload, plus 2 extended length bytes
        // for 126 to 65535 bytes or 8 beyond that. For example, 300 payload bytes give 308.
        int payloadLength = 6 + inToMask.length;

        if (inToMask.length > 65535) {
            payloadLength = 14 + inToMask.length;
        } else if (inToMask.length >= 126) {
            payloadLength = 8 + inToMask.length;
        }

        ByteBuffer buffer = ByteBuffer.allocate(payloadLength);
        // FIN goes in the top bit and the opcode in the low four. Frames built here have fin true,
        // so binary gives 0x82 and close gives 0x88.
        buffer.put((byte) ((this.fin ? (byte) 128 : (byte) 0) | (this.opcode & 15)));
        Random random = new SecureRandom();
        // Each encode call draws a fresh mask from SecureRandom.
        byte[] mask = {(byte) random.nextInt(255), (byte) random.nextInt(255), (byte) random.nextInt(255), (byte) random.nextInt(255)};

        int payloadLength2 = this.payload.length;
        if (payloadLength2 < 0) {
            throw new IllegalArgumentException("Length cannot be negative");
        } else if (payloadLength2 > 65535) {
            // 0xFF is the mask bit plus 127, followed by an eight-byte big-endian length whose
            // upper four bytes are zero because an int length fits in 32 bits.
            buffer.put((byte) -1);
            buffer.put((byte) 0);
            buffer.put((byte) 0);
            buffer.put((byte) 0);
            buffer.put((byte) 0);
            buffer.put((byte) ((payloadLength2 >> 24) & 255));
            buffer.put((byte) ((payloadLength2 >> 16) & 255));
            buffer.put((byte) ((payloadLength2 >> 8) & 255));
            buffer.put((byte) (payloadLength2 & 255));
        } else if (payloadLength2 >= 126) {
            // 0xFE is the mask bit plus 126, followed by a two-byte length.
            buffer.put((byte) -2);
            buffer.put((byte) (payloadLength2 >> 8));
            buffer.put((byte) (payloadLength2 & 255));
        } else {
            // Short lengths share a byte with the mask bit. For example, 5 becomes 0x85.
            buffer.put((byte) (payloadLength2 | 128));
        }

        buffer.put(mask);

        for (int i = 0; i < this.payload.length; i++) {
            byte payloadEncode = this.payload[i];
            buffer.put((byte) (payloadEncode ^ mask[i % 4]));
        }

        ((Buffer) buffer).flip();
        // The backing array is returned whole, and the size computed at the start fills it
        // exactly.
        return buffer.array();
    }
}
