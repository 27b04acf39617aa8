package threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the threads of a request pool "Request #n", counting from 1.
 */
class TaskThreadFactory(private val kind: Int) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "Request #" + count.getAndIncrement())
}
