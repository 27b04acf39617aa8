/*
 * Callback given only the Exception, without the Task it came from.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
