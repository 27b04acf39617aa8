// Not built: a task library's executors (a shared thread pool and a main-thread executor over its internal
// TaskConfig) copied under the package 'tasks'; nothing in the app names it (ImageAnalyzerHolder uses
// com.google.android.gms.tasks.TaskExecutors). Moved verbatim.
package tasks;

import executor.CallbackExecutor;

import taskimpl.TaskConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ThreadPoolExecutor threadPool;
    public final CallbackExecutor mainExecutor;

    /**
     * Builds the shared pool once, through INSTANCE.
     */
    public TaskExecutors() {
        TaskConfig config = TaskConfig.DEFAULT;
        // 创建一个线程池
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                TaskConfig.CORE_POOL_SIZE,
                TaskConfig.MAX_POOL_SIZE,
                1,   // 空闲线程存活时间
                TimeUnit.SECONDS,  // 时间单位
                new LinkedBlockingQueue<>()  // 任务队列
        );
        // This needs a keep-alive above zero; the 1 second above meets that, and zero would make
        // this call throw.
        executor.allowCoreThreadTimeOut(true);  // 允许核心线程超时，以便在没有工作时回收这些线程

        this.threadPool = executor;
        this.mainExecutor = config.mainExecutor;
    }
}
