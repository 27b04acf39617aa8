/*
 * Bundles several Rx and request hooks into one class, whose behaviour is picked by the
 * androidDefaultUA kind given at construction. For corp notices, subscribe either reads the cached
 * list (kind 26) or requests it from the network. apply(raw) normalizes each notice, and
 * apply(raw1, raw2) merges a cached list with a fresh one. Other kinds set task parameters,
 * convert order details or meal plan entries, or only log a reply.
 */
package app.balance

import android.os.AsyncTask
import com.lorrara.android.common.api.requests.CorpNoticeCallback
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.responses.CorpNoticeResponse
import com.lorrara.android.common.beans.CorpNotice
import com.lorrara.android.common.beans.MealPlanEntrance
import com.lorrara.android.common.beans.OrderDetail
import com.lorrara.android.common.utils.CommonUtils
import com.lorrara.android.common.utils.OnTaskReadyListener
import app.ui5.CollectionUtils2.isNullOrEmpty as isNullOrEmptyCollection
import app.dispatch2.ApiCache
import app.dispatch2.ApiRequestTask as TaskBuilder
import app.bill.convert.toBillOrderDetailModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Consumer
import com.lorrara.android.common.utils.LogUtils
import okhttp3.logging.HttpLoggingInterceptor
import java.util.ArrayList
import java.util.Collections

class NoticeProcessor(val androidDefaultUA: Int) : Function<Any, Any>, HttpLoggingInterceptor.Logger,
    OnTaskReadyListener, SingleOnSubscribe<Any>, BiFunction<Any, Any, Any>, Consumer<Any> {

    /** Kind 25: the answer to the closet page's w1 box state clearing, which only goes to the log. */
    override fun accept(answer: Any) {
        if (androidDefaultUA != 25) throw UnsupportedOperationException("NoticeProcessor kind $androidDefaultUA")
        LogUtils.logObject(answer)
    }

    override fun onTaskReady(compositeBusiness: TaskBuilder) {
        when (androidDefaultUA) {
            14, 17, 19, 21 -> compositeBusiness.silent = true
            22 -> {
            }
            else -> compositeBusiness.putParam(true, "internalCode")
        }
    }

    override fun apply(raw: Any): Any {
        when (androidDefaultUA) {
            0 -> return (raw as OrderDetail).toBillOrderDetailModel()
            15 -> {
                val arrangedCorps = raw as MealPlanEntrance
                // Each corp receives the title of the group data that holds it.
                for (corpGroup in arrangedCorps.corpGroupList) {
                    for (corpGroupData in corpGroup.datas) {
                        for (corpData in corpGroupData.corps) {
                            corpData.groupTitle = corpGroupData.title
                        }
                    }
                }
                return arrangedCorps
            }
            // These kinds ignore the reply and only signal success with true.
            16, 18, 20, 24 -> {
                return true
            }
        }
        // Any kind not matched above must receive a CorpNoticeResponse, or the cast throws
        // ClassCastException.
        val corpNoticeResponse = raw as CorpNoticeResponse
        for (corpNotice in corpNoticeResponse.data as List<CorpNotice>) {
            val content = corpNotice.content
            // The \s* branch already removes every run of whitespace, so "Hi there" followed by a
            // line break becomes "Hithere"; null content becomes the empty string.
            val fixedContent = if (content != null) {
                "\\s*|\t|\r|\n".toPattern().matcher(content).replaceAll("")
            } else {
                ""
            }
            corpNotice.compactContent = fixedContent
            corpNotice.type = "notice"
            // After this, createdAt and updatedAt hold the same time.
            corpNotice.createdAt = corpNotice.updatedAt
        }
        return corpNoticeResponse
    }

    override fun apply(raw1: Any, raw2: Any): Any {
        val latest = raw1 as CorpNoticeResponse?
        val new = raw2 as CorpNoticeResponse
        // With no cached notices, the fresh response is returned as it is.
        if (latest == null || isNullOrEmptyCollection(latest.data)) {
            return new
        } else {
            val combines = ArrayList<CorpNotice>()
            val latestCorpNotices = latest.data as MutableList<CorpNotice>
            val corpNoticeList = new.data as MutableList<CorpNotice>
            for (latestCorpNotice in latestCorpNotices) {
                // Cached notices whose openEnd has passed are skipped here. If the fresh list
                // still has them, they come back unchanged through addAll below.
                if (latestCorpNotice.openEnd > System.currentTimeMillis()) {
                    // indexOf matches by CorpNotice equality. A match is removed from the fresh
                    // list, so addAll below does not add it twice.
                    val nextRelatedIndex = corpNoticeList.indexOf(latestCorpNotice)
                    if (nextRelatedIndex >= 0) {
                        val corpNotice = corpNoticeList.removeAt(nextRelatedIndex)
                        // The read flag carries over only while updatedAt is unchanged; otherwise
                        // the fresh notice keeps its own flag.
                        if (corpNotice.updatedAt == latestCorpNotice.updatedAt) {
                            corpNotice.isHasRead = latestCorpNotice.isHasRead
                        }
                        combines.add(corpNotice)
                    }
                }
            }
            // Example: cached [A read and open] with fresh [A same updatedAt, C] gives [A read,
            // C]. A cached notice missing from the fresh list is dropped.
            combines.addAll(corpNoticeList)
            Collections.sort(combines, compareByDescending<CorpNotice> { it.updatedAt })
            // The merged list is written into the cached response object, and that object is
            // returned.
            latest.data = combines
            return latest
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        if (androidDefaultUA == 26) {
            // Reads the copy cached under the md5 of "CorpNoticeResponse". When nothing is cached,
            // an empty response is emitted rather than an error.
            var corpNoticeResponse: CorpNoticeResponse? = ApiCache.getInstance().get(CorpNoticeResponse::class.java, CommonUtils.md5("CorpNoticeResponse")) as CorpNoticeResponse?
            if (corpNoticeResponse == null) {
                corpNoticeResponse = CorpNoticeResponse()
            } else {
                for (corpNotice in corpNoticeResponse.data as List<CorpNotice>) {
                    // Only notices still lacking compactContent get the same whitespace removal
                    // that apply uses.
                    if (corpNotice.compactContent == null) {
                        val content = corpNotice.content
                        val fixedContent = if (content != null) {
                            "\\s*|\t|\r|\n".toPattern().matcher(content).replaceAll("")
                        } else {
                            ""
                        }
                        corpNotice.compactContent = fixedContent
                    }
                }
            }
            emitter.onSuccess(corpNoticeResponse)
        } else {
            val request = LorraraRequest(11, false)
            request.cacheEnabled = true
            request.cacheMode = 4
            // Cached replies are kept for 86400 seconds, one day.
            request.cacheSeconds = 86400L
            request.listener = CorpNoticeCallback(emitter, 1)
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/corpNotice/list")
        }
    }

    override fun log(message: String) {
    }
}
