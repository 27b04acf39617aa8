package app.base;

import java.io.Serializable;

/**
 * Root of the payment beans (PayInfo2): they are handed between screens as Serializable extras.
 */
public abstract class PayBase implements Serializable {
}
