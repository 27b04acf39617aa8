package encoding;

import com.google.common.io.BaseEncoding;

/**
 * Guava's BaseEncoding under its relocated name, with the steps of its decode that R8 inlined into the
 * callers: {@link #DEFAULT} is base32, {@link #decodeTo} hands on to Guava's decode.
 */
public final class BaseCodec {
    public static final BaseCodec DEFAULT = new BaseCodec(BaseEncoding.base32(), new Alphabet(5));

    /** The bits each character carries. */
    public static final class Alphabet {
        public final int bitsPerChar;

        Alphabet(int bitsPerChar) {
            this.bitsPerChar = bitsPerChar;
        }
    }

    private final BaseEncoding encoding;
    public final Alphabet alphabet;

    private BaseCodec(BaseEncoding encoding, Alphabet alphabet) {
        this.encoding = encoding;
        this.alphabet = alphabet;
    }

    public CharSequence trimTrailingPadding(CharSequence chars) {
        int end = chars.length();
        while (end > 0 && chars.charAt(end - 1) == '=') {
            end--;
        }
        return chars.subSequence(0, end);
    }

    /** Decodes chars into target and returns the number of bytes written. */
    public int decodeTo(byte[] target, CharSequence chars) throws DecodingException {
        byte[] decoded;
        try {
            decoded = encoding.omitPadding().decode(chars);
        } catch (IllegalArgumentException e) {
            throw new DecodingException(e);
        }
        System.arraycopy(decoded, 0, target, 0, decoded.length);
        return decoded.length;
    }
}
