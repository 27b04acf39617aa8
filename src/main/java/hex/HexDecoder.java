package hex;

import com.google.common.io.BaseEncoding;

import decoding.HexDecodeException;

/** commons-codec's Hex under its relocated name: {@link #decodeHex} hands on to Guava's base16. */
public final class HexDecoder {
    private HexDecoder() {
    }

    public static byte[] decodeHex(char[] data) throws HexDecodeException {
        try {
            return BaseEncoding.base16().decode(new String(data).toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new HexDecodeException(e);
        }
    }
}
