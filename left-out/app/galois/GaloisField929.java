// Not built: ZXing's PDF417 error-correction field GF(929) (ModulusGF) under an app name; the app decodes with the ZXing library itself and nothing in it builds this copy.
package app.galois;

import com.amap.api.col._3sl.Z_2;

// Arithmetic in GF(929), using exponent and logarithm tables built from the generator 3.
public final class GaloisField929 {
    public static final GaloisField929 instance = new GaloisField929();

    /**
     * Index 928 is filled too: 3^928 mod 929 is 1, and inverse(1) reads powers[928].
     */
    public final int[] powers = new int[929];
    public final int[] logs = new int[929];
    public final Z_2 one;
    public final Z_2 zero;

    public GaloisField929() {
        int n = 1;
        for (int i = 0; i < 929; i++) {
            this.powers[i] = n;
            n *= 3;
            n %= 929;
        }
        // Stops at 927 because powers[928] repeats powers[0]. logs[0] is never set and stays 0, so
        // callers must not take the log of 0.
        for (int i = 0; i < 928; i++) {
            this.logs[this.powers[i]] = i;
        }
        this.zero = new Z_2(this, new int[]{0});
        this.one = new Z_2(this, new int[]{1});
    }

    public final int add(int i, int i2) {
        return (i + i2) % 929;
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logs;
        // Exponents add modulo 928, the size of the nonzero group, and zero is handled before the
        // lookup.
        return this.powers[(iArr[i] + iArr[i2]) % 928];
    }

    public final int inverse(int i) {
        if (i != 0) {
            // x times 3^(928-k) gives 3^928, which is 1. For i = 1, logs[1] is 0 and this reads
            // powers[928], which is 1.
            return this.powers[928 - this.logs[i]];
        }
        throw new ArithmeticException();
    }
}
