/*
 * Callback handed the Task itself, so it reads the outcome through Task's methods.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
