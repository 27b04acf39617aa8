/*
 * Computes a numeric one-time code from a text secret and a counter. The counter becomes an 8-byte
 * big-endian message, and the secret is decoded to key bytes with BaseCodec.DEFAULT. The message
 * is signed with HMAC-SHA1, and the 20-byte result is truncated to a number. Nothing is kept
 * between calls.
 */
package com.lorrara.android.ai.code.external;

import androidx.annotation.Keep;

import org.apache.commons.codec.DecoderException;

import org.apache.commons.codec.digest.HmacAlgorithms;

import encoding.BaseCodec;
import encoding.DecodingException;

import org.apache.commons.codec.binary.Hex;

import org.apache.commons.codec.digest.HmacUtils;

import javax.crypto.Mac;

@Keep
public class HMacSha1Util {

    /**
     * The code comes back as a number, so leading zeros are lost: the 6-digit code 012345 returns
     * as 12345, and callers must pad it for display. The int cast of Math.pow caps at
     * Integer.MAX_VALUE, so only codeDigits from 0 to 9 give a power-of-ten modulus.
     */
    public static long generateOTP(String secret, long movingFactor, int codeDigits) {
        try {
            // Left-pads the hex counter to 16 digits, which is 8 bytes. A counter of 1 becomes
            // 0000000000000001, while negative counters already print as 16 digits.
            String paddedMovingFactor = Long.toHexString(movingFactor).toUpperCase();
            StringBuilder paddedHexBuilder = new StringBuilder(paddedMovingFactor);
            while (paddedHexBuilder.length() < 16) {
                paddedHexBuilder.insert(0, "0");
            }
            String movingFactorHexString = paddedHexBuilder.toString();

            // Decode the secret into the raw key bytes
            byte[] key;
            BaseCodec codec = BaseCodec.DEFAULT;
            try {
                CharSequence trimmed = codec.trimTrailingPadding(secret);
                int length = trimmed.length();
                // The key size is bits per character times the character count, rounded up to
                // whole bytes. At 5 bits per character, 16 characters give (80 + 7) / 8 = 10
                // bytes, and the array is shrunk if decodeTo writes fewer.
                int maxLength = (int) (((long) codec.alphabet.bitsPerChar * length + 7L) / 8L);
                key = new byte[maxLength];
                int decodedLength = codec.decodeTo(key, trimmed);
                if (decodedLength != maxLength) {
                    byte[] trimmedKey = new byte[decodedLength];
                    System.arraycopy(key, 0, trimmedKey, 0, decodedLength);
                    key = trimmedKey;
                }
            } catch (DecodingException ex) {
                throw new IllegalArgumentException(ex);
            }

            int otp;
            try {
                HmacUtils sm = new HmacUtils(HmacAlgorithms.HMAC_SHA_1, key);
                byte[] message = Hex.decodeHex(movingFactorHexString.toCharArray());
                byte[] hash = sm.hmac(message);

                // The offset is the low 4 bits of the last hash byte, so it is 0 to 15 and reading
                // offset + 3 stays inside the 20-byte hash. Masking the first byte with 0x7f keeps
                // the 31-bit value non-negative before the modulus.
                int offset = hash[hash.length - 1] & 0xf;
                int binary =
                        ((hash[offset] & 0x7f) << 24)
                                | ((hash[offset + 1] & 0xff) << 16)
                                | ((hash[offset + 2] & 0xff) << 8)
                                | (hash[offset + 3] & 0xff);
                otp = binary % (int) Math.pow(10, codeDigits);
            } catch (DecoderException e) {
                e.printStackTrace();
                return -1;
            }
            return otp;
        } catch (Throwable t) {
            // A bad secret reaches here as IllegalArgumentException and is rethrown unchanged, as
            // is any other failure.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows checked and unchecked throwables without wrapping them. The erased generic cast
     * means no throws clause is needed.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
