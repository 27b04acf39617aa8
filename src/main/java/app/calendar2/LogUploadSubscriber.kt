/*
 * Uploads the app's log files and stores the server's active flag on the account session. As a
 * CompletableOnSubscribe it walks the log directory: non-empty files matching LogFileFilter(1) are
 * each sent to "/upload", empty ones are deleted, then every file matching LogFileFilter(0) is
 * deleted. As a SingleObserver it saves the response's isActive value and logs errors.
 * Subscriptions from both roles are added to the activity's disposables.
 */
package app.calendar2

import app.balance.TaggedDelegate
import app.di.AccountSession
import app.rx.ConsumerSingleObserver
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.CompletableEmitter
import app.ui5.createSuffixFlow
import com.lorrara.android.common.api.requests.FileUploadBody
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.MapWrapper
import com.lorrara.android.common.utils.LogFileFilter
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity
import java.io.File

class LogUploadSubscriber(val activity: MainActivity) : SingleObserver<Any>, CompletableOnSubscribe {
    override fun onSubscribe(disposable: Disposable) {
        activity.disposables.add(disposable)
    }

    override fun onError(error: Throwable) {
        LogUtils.logThrowable(error)
    }

    override fun onSuccess(response: Any) {
        AccountSession.getInstance(activity).setActiveMap((response as MapWrapper).isActive())
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val logDir = LogUtils.logDir
        // A null directory or null listing becomes an empty array, so nothing is uploaded and the
        // emitter still completes.
        val files = logDir?.listFiles(LogFileFilter(1)) ?: arrayOf<File>()
        // The second sweep runs only when this first listing found files.
        if (files.isNotEmpty()) {
            var index = 0
            val length = files.size
            while (index < length) {
                val file = files[index]
                if (file.length() > 0) {
                    LogUtils.logString(file.name + " upload...")
                    val uploadSingle = createSuffixFlow(LorraraRequest(16, false), "/upload", FileUploadBody(file, 1))
                    val successConsumer = TaggedDelegate(file, 21)
                    val errorConsumer = ResponseAdapter(file)
                    val consumerSingleObserver = ConsumerSingleObserver(successConsumer, errorConsumer)
                    uploadSingle.subscribe(consumerSingleObserver)
                    // Kept in disposables so the activity can cancel uploads still in flight.
                    activity.disposables.add(consumerSingleObserver)
                } else {
                    val deleted = file.delete()
                    val str = if (deleted) "successful." else "failure."
                    LogUtils.logString(file.name + " is empty, delete " + str)
                }
                index++
            }
            val logDir2 = LogUtils.logDir
            val files2 = logDir2?.listFiles(LogFileFilter(0)) ?: arrayOf<File>()
            var i2 = 0
            val length2 = files2.size
            while (i2 < length2) {
                val file2 = files2[i2]
                val deleted2 = file2.delete()
                LogUtils.logString(file2.name + " delete " + (if (deleted2) "successful." else "failure."))
                i2++
            }
        }
        // Reached on every path with no error signal; a failed upload is handled only by that
        // file's ResponseAdapter.
        emitter.onComplete()
    }
}
