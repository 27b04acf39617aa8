/*
 * Encrypts and decrypts bytes and strings with AES-256 GCM keys kept in the Android Keystore; each
 * key is found or created by alias and then held in keyCache. encrypt lets the cipher choose the
 * IV and returns the 12-byte IV followed by the ciphertext with its tag, and decrypt reads that
 * same layout back. The string methods wrap these with UTF-8 text and HexStringKt hex encoding.
 * Crypto errors are caught, so such a failure shows up as an empty byte array or an empty string
 * instead of an exception.
 */
package app.crypto3;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import app.ui5.HexStringKt;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public abstract class KeyStoreCipher {
    /**
     * Maps an alias to its key and is shared by all callers; a null entry counts as missing, so
     * the next call tries the keystore again.
     */
    public static final HashMap<String, SecretKey> keyCache;

    static {
        keyCache = new HashMap<>();
    }

    public static SecretKey getOrCreateKey(String str) {
        // An empty or null alias yields null, which makes encrypt and decrypt return empty arrays.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (keyCache.get(str) == null) {
            SecretKey secretKey = null;
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // An AndroidKeyStore instance must be loaded before use; null means no input
                // stream or password.
                keyStore.load(null);
                Key key = keyStore.getKey(str, null);
                // An alias that holds anything other than a SecretKey is treated as absent, and a
                // new key is generated under it.
                secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                if (secretKey == null) {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // The key is bound to GCM with no padding, 256 bits, for both encryption and
                    // decryption, so it only works with the AES/GCM/NoPadding ciphers below.
                    keyGenerator.init(new KeyGenParameterSpec.Builder(str, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setKeySize(256)
                            .build());
                    secretKey = keyGenerator.generateKey();
                }
            } catch (KeyStoreException e) {
                e.getMessage();
            } catch (IOException e2) {
                e2.getMessage();
            } catch (CertificateException e3) {
                e3.getMessage();
            } catch (NoSuchAlgorithmException e4) {
                e4.getMessage();
            } catch (UnrecoverableKeyException e5) {
                e5.getMessage();
            } catch (InvalidAlgorithmParameterException e6) {
                e6.getMessage();
            } catch (NoSuchProviderException e7) {
                e7.getMessage();
            } catch (Exception e8) {
                e8.getMessage();
            }
            // Any exception above leaves secretKey null, and that null is stored as well.
            keyCache.put(str, secretKey);
        }
        return keyCache.get(str);
    }

    public static String decryptString(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            try {
                // str2 is hex text in the form encryptString produces; a failed decrypt gives an
                // empty array and so an empty string.
                return new String(decrypt(str, HexStringKt.fromHexString(str2)), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
                return "";
            }
        }
        return "";
    }

    public static byte[] decrypt(String str, byte[] bArr) {
        // Input must be longer than the 12-byte IV. With a 128-bit tag added by GCM, a 5-byte
        // message arrives as 12 + 5 + 16 = 33 bytes.
        if (TextUtils.isEmpty(str) || bArr.length <= 12) {
            return new byte[0];
        }
        SecretKey orCreateKey = getOrCreateKey(str);
        byte[] bArr2 = new byte[0];
        if (orCreateKey != null && bArr.length > 12) {
            // The first 12 bytes hold the GCM IV, the rest is the ciphertext
            byte[] copyOf = Arrays.copyOf(bArr, 12);
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // 128 is the tag length in bits; a wrong key, IV or altered bytes make doFinal
                // throw, and the empty array is returned.
                cipher.init(Cipher.DECRYPT_MODE, orCreateKey, new GCMParameterSpec(128, copyOf));
                return cipher.doFinal(bArr, 12, bArr.length - 12);
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
            } catch (NoSuchPaddingException e2) {
                e2.getMessage();
            } catch (InvalidKeyException e3) {
                e3.getMessage();
            } catch (InvalidAlgorithmParameterException e4) {
                e4.getMessage();
            } catch (IllegalBlockSizeException e5) {
                e5.getMessage();
            } catch (BadPaddingException e6) {
                e6.getMessage();
            } catch (Exception e7) {
                e7.getMessage();
            }
            return bArr2;
        }
        return bArr2;
    }

    public static String encryptString(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            try {
                return HexStringKt.toHexString(encrypt(str, str2.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
                return "";
            }
        }
        return "";
    }

    public static byte[] encrypt(String str, byte[] bArr) {
        // Null data or an empty alias returns an empty array; an empty but non-null data array
        // still goes through the cipher.
        if (TextUtils.isEmpty(str) || bArr == null) {
            return new byte[0];
        }
        SecretKey orCreateKey = getOrCreateKey(str);
        byte[] bArr2 = new byte[0];
        if (orCreateKey != null) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is passed, so the cipher generates a fresh one on each call, which is read
                // back below with getIV.
                cipher.init(Cipher.ENCRYPT_MODE, orCreateKey);
                byte[] doFinal = cipher.doFinal(bArr);
                byte[] iv = cipher.getIV();
                // Output is produced only for a 12-byte IV; any other IV length falls through to
                // the empty array.
                if (iv != null && iv.length == 12) {
                    // Output is the IV followed by the ciphertext
                    byte[] result = Arrays.copyOf(iv, iv.length + doFinal.length);
                    System.arraycopy(doFinal, 0, result, iv.length, doFinal.length);
                    return result;
                }
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
                return bArr2;
            } catch (NoSuchPaddingException e2) {
                e2.getMessage();
                return bArr2;
            } catch (BadPaddingException e3) {
                e3.getMessage();
                return bArr2;
            } catch (IllegalBlockSizeException e4) {
                e4.getMessage();
                return bArr2;
            } catch (InvalidKeyException e5) {
                e5.getMessage();
                return bArr2;
            } catch (Exception e6) {
                e6.getMessage();
                return bArr2;
            }
        }
        return bArr2;
    }
}
