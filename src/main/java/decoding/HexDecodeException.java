package decoding;

/** commons-codec's DecoderException under its relocated name: hex input that does not decode. */
public class HexDecodeException extends Exception {
    public HexDecodeException(Throwable cause) {
        super(cause);
    }
}
