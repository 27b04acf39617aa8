// Not built: zxing's QR decoded bit-stream parser under an app name; the app uses the real zxing core, and nothing builds this copy.
package app.qrcode.decoder;

import C7.c_2;
import C7.d_2;
import C7.k_2;
import barcode.core.f_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * <p>QR코드의 바이트를 해석하여 텍스트가 되도록 합니다.</p>
 */
public abstract class DecodedBitStreamParser {

    public static final char[] ALPHANUMERIC_CHARS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    /**
     * Each character is a 13-bit value that becomes one 2-byte pair in the buffer, so count
     * characters fill exactly 2 * count bytes before the single decode at the end.
     */
    public static void decodeHanziSegment(final c_2 bits,
                                          final StringBuilder result,
                                          int count) throws f_2 {
        // No GB2312 charset to decode with
        if (k_2.c == null) {
            throw f_2.a();
        }
        // Don't crash trying to read more bits than we have available.
        if (count * 13 > bits.a()) {
            // The length check happens before the buffer is allocated or any bits are consumed, so
            // a short stream fails without partial output in result.
            throw f_2.a();
        }

        // Each character will require 2 bytes. Read the characters as 2-byte pairs
        // and decode as GB2312 afterwards
        final byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            final int twoBytes = bits.b(13);
            // The high part is the value divided by 0x60 and the low part the remainder. Example:
            // 97 gives 1 and 1, so 0x0101, and after adding 0x0A1A1 the pair is 0xA2A2.
            int assembledTwoBytes = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            // Values below 0x00A00 use the first offset, and all others use the second, so the two
            // output ranges never overlap.
            if (assembledTwoBytes < 0x00A00) {
                // In the 0xA1A1 to 0xAAFE range
                assembledTwoBytes += 0x0A1A1;
            } else {
                // In the 0xB0A1 to 0xFAFE range
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            count--;
        }

        // The whole buffer is decoded with k_2.c in one call, because a single byte of a pair
        // means nothing on its own.
        result.append(new String(buffer, k_2.c));
    }

    /**
     * This works like the Hanzi decoder, but it splits on 0xC0 instead of 0x60, uses different
     * offsets, and decodes with k_2.b.
     */
    public static void decodeKanjiSegment(final c_2 bits, final StringBuilder result, int count)
            throws f_2 {
        // No Shift_JIS charset to decode with
        if (k_2.b == null) {
            throw f_2.a();
        }
        // Don't crash trying to read more bits than we have available.
        if (count * 13 > bits.a()) {
            throw f_2.a();
        }

        // Each character will require 2 bytes. Read the characters as 2-byte pairs
        // and decode as Shift_JIS afterwards
        final byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            final int twoBytes = bits.b(13);
            // Example: 193 gives 193 / 0xC0 = 1 and 193 % 0xC0 = 1, so 0x0101, and after adding
            // 0x08140 the pair is 0x8241.
            int assembledTwoBytes = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
            if (assembledTwoBytes < 0x01F00) {
                // In the 0x8140 to 0x9FFC range
                assembledTwoBytes += 0x08140;
            } else {
                // In the 0xE040 to 0xEBBF range
                assembledTwoBytes += 0x0C140;
            }
            // The byte casts keep only the low 8 bits, so no mask is needed here.
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }

        result.append(new String(buffer, k_2.b));
    }

    /**
     * @param bits: 읽을 비트 소스
     * @param bytesResult: 결과를 저장할 output
     * @param count: 바이트의 개수
     * @param currentCharacterSetEci: 인코딩 타입
     * @param byteSegments: Raw한 byte 데이터
     * @param hints : 디코딩 힌트 (null 가능)
     */
    public static void decodeByteSegment(final c_2 bits,
                                         final StringBuilder bytesResult,
                                         final int count,
                                         final d_2 currentCharacterSetEci,
                                         final ArrayList<byte[]> byteSegments,
                                         final Map<x7.d_2, ?> hints) throws f_2 {
        final int countByte = count;

        // Don't crash trying to read more bits than we have available.
        if (countByte << 3 > bits.a()) {
            // countByte << 3 is the bit count needed, 8 per byte. For example, 5 bytes need 40
            // bits.
            throw f_2.a();
        }

        final byte[] readBytes = new byte[countByte];
        for (int i = 0; i < countByte; i++) {
            readBytes[i] = (byte) bits.b(8);
        }
        Charset encoding;
        if (currentCharacterSetEci == null) {
            // No ECI given: take the hinted charset or guess one from the bytes
            encoding = k_2.b;
            // A charset hint wins over BOM detection and guessing. Charset.forName throws for an
            // unknown or unsupported name.
            if (hints != null && hints.containsKey(x7.d_2.CHARACTER_SET)) {
                encoding = Charset.forName(hints.get(x7.d_2.CHARACTER_SET).toString());
            } else if (countByte > 2
                    && ((readBytes[0] == (byte) 0xFE && readBytes[1] == (byte) 0xFF)
                    || (readBytes[0] == (byte) 0xFF && readBytes[1] == (byte) 0xFE))) {
                // UTF-16 byte order mark
                encoding = StandardCharsets.UTF_16;
            } else {
                boolean canBeIso88591 = true;
                // Shift_JIS is ruled out from the start when k_2.b is null.
                boolean canBeShiftJis = encoding != null;
                boolean canBeUtf8 = true;
                // The UTF-8 BOM only counts with more than 3 bytes. The UTF-16 BOM check above
                // likewise needs more than 2, so a segment that is only a BOM is never treated as
                // one.
                final boolean hasUtf8Bom = countByte > 3
                        && readBytes[0] == (byte) 0xEF
                        && readBytes[1] == (byte) 0xBB
                        && readBytes[2] == (byte) 0xBF;
                int utf8BytesLeft = 0;
                int utf2ByteChars = 0;
                int utf3ByteChars = 0;
                int utf4ByteChars = 0;
                int isoHighOther = 0;
                int sjisBytesLeft = 0;
                int sjisKatakanaChars = 0;
                int sjisCurKatakanaWordLength = 0;
                int sjisCurDoubleByteWordLength = 0;
                int sjisMaxKatakanaWordLength = 0;
                int sjisMaxDoubleByteWordLength = 0;

                // The scan stops early once all three candidates are ruled out.
                for (int i = 0; i < countByte && (canBeIso88591 || canBeShiftJis || canBeUtf8); i++) {
                    final int value = readBytes[i] & 0xFF;

                    // UTF-8: lead bytes announce how many continuation bytes follow
                    if (canBeUtf8) {
                        if (utf8BytesLeft > 0) {
                            if ((value & 0x80) == 0) {
                                canBeUtf8 = false;
                            } else {
                                utf8BytesLeft--;
                            }
                        } else if ((value & 0x80) != 0) {
                            // A byte of the form 10xxxxxx with no open sequence is a stray
                            // continuation byte, so it rules out UTF-8.
                            if ((value & 0x40) == 0) {
                                canBeUtf8 = false;
                            } else {
                                // Leading 110, 1110 and 11110 patterns open sequences of 1, 2 and
                                // 3 continuation bytes. A leading 11111 is invalid.
                                utf8BytesLeft++;
                                if ((value & 0x20) == 0) {
                                    utf2ByteChars++;
                                } else {
                                    utf8BytesLeft++;
                                    if ((value & 0x10) == 0) {
                                        utf3ByteChars++;
                                    } else {
                                        utf8BytesLeft++;
                                        if ((value & 0x08) == 0) {
                                            utf4ByteChars++;
                                        } else {
                                            canBeUtf8 = false;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // ISO-8859-1: 0x80..0x9F are not used
                    if (canBeIso88591) {
                        if (value > 0x7F && value < 0xA0) {
                            canBeIso88591 = false;
                        } else if (value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                            // This counts bytes 0xA0 to 0xBF plus 0xD7 and 0xF7, the high symbols
                            // rather than letters. It is used below to weigh ISO-8859-1.
                            isoHighOther++;
                        }
                    }

                    // Shift_JIS: single-byte katakana or double-byte characters
                    if (canBeShiftJis) {
                        if (sjisBytesLeft > 0) {
                            // A trail byte must be in 0x40 to 0xFC and must not be 0x7F.
                            if (value < 0x40 || value == 0x7F || value > 0xFC) {
                                canBeShiftJis = false;
                            } else {
                                sjisBytesLeft--;
                            }
                        } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                            canBeShiftJis = false;
                        } else if (value > 0xA0 && value < 0xE0) {
                            // Bytes 0xA1 to 0xDF are single-byte katakana. The longest run of them
                            // is tracked for the decision below.
                            sjisKatakanaChars++;
                            sjisCurDoubleByteWordLength = 0;
                            sjisCurKatakanaWordLength++;
                            if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                                sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                            }
                        } else if (value > 0x7F) {
                            // Any other byte above 0x7F opens a double-byte character that needs
                            // one trail byte.
                            sjisBytesLeft++;
                            sjisCurKatakanaWordLength = 0;
                            sjisCurDoubleByteWordLength++;
                            if (sjisCurDoubleByteWordLength > sjisMaxDoubleByteWordLength) {
                                sjisMaxDoubleByteWordLength = sjisCurDoubleByteWordLength;
                            }
                        } else {
                            // An ASCII byte ends both the katakana run and the double-byte run.
                            sjisCurKatakanaWordLength = 0;
                            sjisCurDoubleByteWordLength = 0;
                        }
                    }
                }

                // A multibyte sequence cut off at the end of the segment rules out that encoding.
                if (canBeUtf8 && utf8BytesLeft > 0) {
                    canBeUtf8 = false;
                }
                if (canBeShiftJis && sjisBytesLeft > 0) {
                    canBeShiftJis = false;
                }

                // UTF-8 is chosen only with a BOM or at least one multibyte character. Pure ASCII
                // falls through and becomes ISO-8859-1.
                if (canBeUtf8 && (hasUtf8Bom || utf2ByteChars + utf3ByteChars + utf4ByteChars > 0)) {
                    encoding = StandardCharsets.UTF_8;
                } else if (!canBeShiftJis
                        || (!k_2.d && sjisMaxKatakanaWordLength < 3 && sjisMaxDoubleByteWordLength < 3)) {
                    // Otherwise Shift_JIS is kept
                    if (canBeIso88591 && canBeShiftJis) {
                        // ISO-8859-1 is chosen unless there is exactly one katakana run of length
                        // 2, or high-symbol bytes make up 10% or more. For example, with 20 bytes
                        // and 2 such bytes, 20 < 20 fails and k_2.b stays.
                        if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2)
                                && isoHighOther * 10 < countByte) {
                            encoding = StandardCharsets.ISO_8859_1;
                        }
                    } else if (canBeIso88591) {
                        encoding = StandardCharsets.ISO_8859_1;
                    } else if (!canBeShiftJis) {
                        // Only when neither single-byte candidate fits: UTF-8 if still valid,
                        // otherwise k_2.a.
                        encoding = canBeUtf8 ? StandardCharsets.UTF_8 : k_2.a;
                    }
                }
            }
        } else {
            // An ECI charset always overrides both hints and guessing.
            encoding = currentCharacterSetEci.getCharset();
        }

        bytesResult.append(new String(readBytes, encoding));
        // The raw bytes are kept whatever charset was used to decode them.
        byteSegments.add(readBytes);
    }

    /**
     * Only the upper bound is checked here. All callers pass values that are non-negative by
     * construction.
     */
    public static char toAlphaNumericChar(final int value) throws f_2 {
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw f_2.a();
        }
        return ALPHANUMERIC_CHARS[value];
    }

    public static void decodeAlphanumericSegment(final c_2 bits,
                                                 final StringBuilder result,
                                                 int count,
                                                 final boolean closeSquareBracket) throws f_2 {
        // Read two characters at a time
        final int charsResultStartIndex = result.length();

        while (count > 1) {
            if (bits.a() < 11) {
                throw f_2.a();
            }
            // Two characters are packed as first * 45 + second. For example, "AC" is 10 * 45 + 12
            // = 462. Values from 2025 upward give a first index of 45 and throw.
            final int nextTwoCharsBits = bits.b(11);
            result.append(toAlphaNumericChar(nextTwoCharsBits / 45));
            result.append(toAlphaNumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        // A single leftover character uses 6 bits, enough for indexes up to 44.
        if (count == 1) { // odd number of characters, so one character remaining
            if (bits.a() < 6) {
                throw f_2.a();
            }
            result.append(toAlphaNumericChar(bits.b(6)));
        }

        // Only characters appended by this call are rewritten, starting at charsResultStartIndex.
        if (closeSquareBracket) {
            for (int i = charsResultStartIndex; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    // After a deletion, the loop moves past the kept %, so "%%%" becomes "%"
                    // followed by 0x1D.
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        // %% is rendered as %
                        result.deleteCharAt(i + 1);
                    } else {
                        // In alpha mode, % should be converted to FNC1 separator  0x1D
                        result.setCharAt(i, '\u001D');
                    }
                }
            }
        }
    }

    public static void decodeNumericSegment(final c_2 bits,
                                            final StringBuilder result,
                                            int count) throws f_2 {
        // Read three digits at a time
        while (count >= 3) {
            // Each 10 bits encodes three digits
            if (bits.a() < 10) {
                throw f_2.a();
            }
            // Ten bits reach 1023, so values of 1000 and above are rejected. For example, 123
            // yields "1", "2", "3".
            final int threeDigitsBits = bits.b(10);
            if (threeDigitsBits >= 1000) {
                throw f_2.a();
            }
            result.append(toAlphaNumericChar(threeDigitsBits / 100));
            result.append(toAlphaNumericChar((threeDigitsBits / 10) % 10));
            result.append(toAlphaNumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            // Two digits left over to read, encoded in 7 bits
            if (bits.a() < 7) {
                throw f_2.a();
            }
            // Seven bits reach 127, so only 0 to 99 are valid.
            final int twoDigitsBits = bits.b(7);
            if (twoDigitsBits >= 100) {
                throw f_2.a();
            }
            result.append(toAlphaNumericChar(twoDigitsBits / 10));
            result.append(toAlphaNumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            // One digit left over to read
            if (bits.a() < 4) {
                throw f_2.a();
            }
            final int digitBits = bits.b(4);
            // Four bits reach 15, so only 0 to 9 are valid.
            if (digitBits >= 10) {
                throw f_2.a();
            }
            result.append(toAlphaNumericChar(digitBits));
        }
    }
}
