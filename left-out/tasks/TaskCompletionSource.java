// Not built: a task library's TaskCompletionSource copied under the package 'tasks' over its internal task state (taskimpl, not in the tree); the app uses com.google.android.gms.tasks.TaskCompletionSource (app/ui6/TaskUtils.kt).
package tasks;

import taskimpl.TaskState;

/**
 * Completes its task once: the first setResult or setException wins, and later calls are ignored.
 */
public final class TaskCompletionSource {
    public final TaskState task = new TaskState();

    // 以异常结束任务，仅在任务尚未完成时生效
    public final void setException(Exception exception) {
        TaskState task = this.task;
        synchronized (task.lock) {
            if (!task.done) {
                task.done = true;
                task.exception = exception;
                // Waiters and listeners are woken while the lock is still held, so they see done
                // and the value together.
                task.lock.notifyAll();
                task.dispatchListeners();
            }
        }
    }

    // 以结果结束任务，仅在任务尚未完成时生效
    public final void setResult(Object result) {
        TaskState task = this.task;
        synchronized (task.lock) {
            if (!task.done) {
                task.done = true;
                task.result = result;
                task.lock.notifyAll();
                task.dispatchListeners();
            }
        }
    }
}
