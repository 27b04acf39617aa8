package app.di

import android.os.AsyncTask
import app.cardbind.TaskRunner
import io.reactivex.functions.Consumer

/**
 * Receives the OAID certificate the server hands the app and starts the device-id SDK with it
 * (TaskRunner 3) on a pool thread, since the SDK's set-up blocks.
 */
class OaidCertCallback(@JvmField val account: AccountSession) : Consumer<Any?> {
    override fun accept(cert: Any?) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(TaskRunner(this, cert, 3))
    }
}
