/*
 * Callback given the result as a plain Object, so callers must cast it.
 */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
