/*
 * A single-method conversion of request data into another object. transform declares the checked
 * key, padding and cipher exceptions, so every caller must handle them.
 */
package app.dispatch2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface RequestTransformer {
    Object transform(Object requestData)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;
}
