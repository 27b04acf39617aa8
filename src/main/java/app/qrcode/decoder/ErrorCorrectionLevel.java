package app.qrcode.decoder;

/**
 * <p>This enum encapsulates the four error correction levels
 * defined by the QR code standard.</p>
 */
public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    private final int bits;

    ErrorCorrectionLevel(final int bits) {
        this.bits = bits;
    }

    /**
     * This array is indexed by the two-bit value: 0 is M, 1 is L, 2 is H and 3 is Q. It must stay
     * in line with each constant's bits.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

    /**
     * @param bits int containing the two bits encoding a QR Code's error correction level
     * @return ErrorCorrectionLevel representing the encoded error correction level
     */
    public static ErrorCorrectionLevel forBits(final int bits) {
        // Only 0 to 3 are accepted. Anything else throws instead of wrapping.
        if (bits < 0
                || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }

    /**
     * @return bits associated with the error correction level
     */
    public int getBits() {
        return bits;
    }

}
