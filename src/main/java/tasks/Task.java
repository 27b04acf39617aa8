/*
 * Read-only task outcome made of three abstract methods: success flag, result and exception.
 * Nothing here completes a task.
 */
package tasks;

public abstract class Task {
    /**
     * 获取异常（如果失败）。
     */
    public abstract Exception getException();

    /**
     * 获取结果（如果成功）。
     */
    public abstract Object getResult();

    /**
     * 判断任务是否成功。
     */
    public abstract boolean isSuccessful();
}
