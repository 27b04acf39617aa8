package encoding;

import java.io.IOException;

/** Guava's BaseEncoding.DecodingException under its relocated name: input that is not in the encoding. */
public class DecodingException extends IOException {
    public DecodingException(Throwable cause) {
        super(cause);
    }
}
