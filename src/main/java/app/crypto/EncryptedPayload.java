/*
 * Holds three byte arrays (mac, iv and ciphertext) and converts them to and from one line of
 * Base64 parts joined by colons, in the order iv:ciphertext:mac. equals and hashCode compare array
 * contents, so two payloads holding the same bytes are equal even when they are built from
 * different arrays.
 */
package app.crypto;

import android.util.Base64;

import java.util.Arrays;

public final class EncryptedPayload {
    public final byte[] mac;
    public final byte[] iv;
    public final byte[] ciphertext;

    /**
     * Copies each array, so later changes the caller makes to its arrays do not reach this
     * payload. The argument order mac, iv, cipher differs from the text order.
     */
    public EncryptedPayload(final byte[] mac, final byte[] iv, final byte[] cipher) {
        this.mac = new byte[mac.length];
        System.arraycopy(mac, 0, this.mac, 0, mac.length);
        this.iv = new byte[iv.length];
        System.arraycopy(iv, 0, this.iv, 0, iv.length);
        this.ciphertext = new byte[cipher.length];
        System.arraycopy(cipher, 0, this.ciphertext, 0, cipher.length);
    }

    public EncryptedPayload(final String set) {
        // The standard Base64 alphabet has no colon, so a well-formed string splits into exactly
        // three parts. split drops trailing empty strings, so an empty mac, written as a trailing
        // colon, gives two parts and is rejected.
        final String[] elems = set.split(":");
        if (elems.length != 3) {
            throw new IllegalArgumentException("Cannot parse iv:ciphertext:mac\n" + set);
        } else {
            this.iv = Base64.decode(elems[0], Base64.NO_WRAP);
            this.ciphertext = Base64.decode(elems[1], Base64.NO_WRAP);
            this.mac = Base64.decode(elems[2], Base64.NO_WRAP);
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null) return false;
        else if (EncryptedPayload.class != other.getClass()) return false;
        final EncryptedPayload obj = (EncryptedPayload) other;
        if (!Arrays.equals(this.mac, obj.mac)) return false;
        else if (!Arrays.equals(this.iv, obj.iv)) return false;
        if (!Arrays.equals(this.ciphertext, obj.ciphertext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 31 + Arrays.hashCode(this.mac);
        result = 31 * result + Arrays.hashCode(this.iv);
        result = 31 * result + Arrays.hashCode(this.ciphertext);
        return result;
    }

    @Override
    public final String toString() {
        final String ivText = Base64.encodeToString(this.iv, Base64.NO_WRAP);
        final String macText = Base64.encodeToString(this.mac, Base64.NO_WRAP);
        final String ciphertextText = Base64.encodeToString(this.ciphertext, Base64.NO_WRAP);
        return String.format(ivText + ":" + ciphertextText + ":" + macText);
    }
}
