// Not built: a task library's Tasks helpers (await off the main thread, call on an executor) copied under the
// package 'tasks' over its internal task state (taskimpl, not in the tree); nothing in the app calls them (the app's
// own task code uses com.google.android.gms.tasks). Moved verbatim.
package tasks;

import app.dispatch5.DelegatingAdapter;

import app.task.TaggedRunnable;

import android.os.Looper;

import taskimpl.CompletionCallback;
import taskimpl.TaskState;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class Tasks {
    /**
     * 同步等待任务完成，成功返回结果，失败抛出异常
     */
    public static Object await2(Task task) throws InterruptedException, ExecutionException {
        // 禁止在主线程调用 await
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }

        // done is read under the lock. A task that is already finished returns at once, without
        // adding listeners or a latch.
        boolean isDone;
        synchronized (((TaskState) task).lock) {
            isDone = ((TaskState) task).done;
        }

        if (isDone) {
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                throw new ExecutionException(task.getException());
            }
        } else {
            // 使用 CountDownLatch 等待任务完成
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter((byte) 0, 8);


            ((TaskState) task).addListener(new CompletionCallback(TaskExecutors.INSTANCE.mainExecutor, (OnSuccessListener) delegatingAdapter));
            ((TaskState) task).addListener(new CompletionCallback(TaskExecutors.INSTANCE.mainExecutor, (OnFailureListener) delegatingAdapter));

            ((CountDownLatch) delegatingAdapter.target).await();  // 阻塞等待

            // Once the latch opens the task is finished, so its outcome is read the same way as
            // above.
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                throw new ExecutionException(task.getException());
            }
        }
    }


    // 提交异步任务
    public static TaskState submit(final Callable<?> callable) {
        ThreadPoolExecutor threadPool = TaskExecutors.INSTANCE.threadPool;
        TaskCompletionSource tcs = new TaskCompletionSource();

        // 提交任务到线程池
        try {
            // execute can throw, for example RejectedExecutionException after shutdown. That
            // exception then becomes the task's failure instead of reaching the caller.
            threadPool.execute(new TaggedRunnable(tcs, callable, 19));
        } catch (Exception e) {
            // 提交失败时以该异常结束任务
            tcs.setException(e);
        }

        return tcs.task;
    }
}
