/*
 * Turns one object into whichever callback or holder its kind number selects: a view binding, a
 * pair of locale resources, Rx single observers for search, calendar and bind pages, an app update
 * check handler, or the source of a log upload. The constructor fixes kind and fills primary and
 * secondary, and each overridden method branches on kind to cast those two fields back. The
 * search, calendar and bind observers first register their subscription with the owning screen,
 * then report the result or error to it. The companion function runs separately, locking on the
 * instance and treating primary as a log directory.
 */
package io.sentry.internal.debugmeta

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import app.calendar2.CalendarDayFragment as CalendarFragment
import app.join.BindMobileFragment as BasePage
import app.join.MobileBindAction as PageAction
import androidx.viewbinding.ViewBinding as ViewRootBinding
import com.google.android.gms.common.LogUploadClient
import com.lorrara.android.common.MyApplication as MainApplication
import com.lorrara.android.common.api.requests.ReminderResultCallback as LoadCallback
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.CalendarItemListResponse
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.search.SearchActivity
import common.LogFileReader
import app.util3.TextChecks
import io.reactivex.disposables.Disposable as Subscription
import app.dispatch2.ApiException
import errors.EmptyResultException
import events.UpdateEvent
import io.reactivex.SingleObserver as SingleSubscriber
import app.order2.RecommendedDishAdapter as SearchResultAdapter
import com.lorrara.android.common.utils.AppUpdateCallback as UpgradeView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import org.json.JSONObject

/**
 * One object plays many unrelated roles, and the role is chosen by kind. What primary and
 * secondary hold depends on the constructor that set kind, so each member casts them to the types
 * its own kind stores. Calling a member meant for another kind fails with ClassCastException.
 */
// The app's roles (view binding 13, the checkout SDK resources 3, the Rx observers 18, 24 and 26, the update
// check, the log upload); the library roles this class merged are kept in left-out/ (README "Left out").
@Suppress("UNCHECKED_CAST")
open class TaggedDispatcher :
    SingleSubscriber<Any?>,
    ViewRootBinding {
    // Selects which behaviour the shared members carry out.
    @JvmField
    val kind: Int

    /**
     * Meaning set by kind: for example a FrameLayout for 13, a BasePage for 26 or the default
     * branches, the search keyword for 18, or an optional LoadCallback for 24.
     */
    @JvmField
    var primary: Any? = null

    /**
     * For kind 18 the SearchActivity, for 24 the CalendarFragment, and for the accept path the
     * MainApplication used for preferences.
     */
    @JvmField
    var secondary: Any? = null

    /** The second view of a kind-13 view binding, under the field name its callers read. */
    val c: Any?
        get() = secondary

    /**
     * Leaves primary and secondary null, so any member that casts them without a null-safe cast
     * will fail until they are assigned.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * The argument order is reversed here: first is stored in secondary and second in primary.
     */
    constructor(first: Any?, z: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        secondary = first
        primary = second
    }


    /**
     * Kind 3 holds two Resources built from copies of the context's configuration, with English in
     * primary and Chinese in secondary; the original configuration is not changed.
     */
    constructor(context: Context) {
        kind = 3
        primary = context.createConfigurationContext(
            Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        ).resources
        secondary = context.createConfigurationContext(
            Configuration(context.resources.configuration).apply { setLocale(Locale.CHINESE) }
        ).resources
    }

    /**
     * Update check result handler: primary must be an UpgradeView and secondary a MainApplication.
     */
    fun accept(o: Any?) {
        val appInfo = o as AppInfoNew
        val upgradeView = primary as UpgradeView
        LogUtils.logObject(appInfo)
        // When an upgrade is required, only onAppInfo runs and onFinish is skipped, so the view
        // must end the flow itself.
        if (appInfo.isShouldUpgrade) {
            upgradeView.onAppInfo(appInfo)
            return
        }
        // Otherwise, for a requiredVersion above 4004700, the download URL and version are saved
        // to default preferences after onFinish; at 4004700 or below, only onFinish runs.
        if (appInfo.requiredVersion > 4004700) {
            upgradeView.onFinish()
            PreferenceManager.getDefaultSharedPreferences(secondary as MainApplication).edit()
                .putString("downloadUrl", appInfo.downloadUrl)
                .putInt("latestAppVersion", appInfo.requiredVersion).apply()
            return
        }
        upgradeView.onFinish()
    }

    /**
     * Adding the Disposable to the owner's container lets the screen cancel the request when it
     * closes; kinds other than 18 and 24 assume primary is a BasePage.
     */
    override fun onSubscribe(d: Subscription) {
        when (kind) {
            18 -> (secondary as SearchActivity).disposables.add(d)
            24 -> (secondary as CalendarFragment).disposables.add(d)
            else -> (primary as BasePage).disposables.add(d)
        }
    }

    override fun getRoot(): View {
        return primary as FrameLayout
    }

    override fun onError(e: Throwable) {
        when (kind) {
            18 -> {
                val activity = secondary as SearchActivity
                if (e is EmptyResultException) {
                    val adapter: SearchResultAdapter = activity.resultAdapter!!
                    adapter.items = null
                    adapter.notifyDataSetChanged()
                    // The empty-result case sets a message and a top drawable on the empty view;
                    // the generic error case below keeps its current text and adds a tap-to-retry
                    // instead.
                    activity.emptyTextView.setText(2131953065)
                    activity.emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, 2131231476, 0, 0)
                    activity.noResultView.visibility = View.VISIBLE
                    activity.loadingView.visibility = View.GONE
                } else {
                    val adapter: SearchResultAdapter = activity.resultAdapter!!
                    adapter.items = null
                    adapter.notifyDataSetChanged()
                    activity.loadingView.visibility = View.GONE
                    activity.noResultView.visibility = View.VISIBLE
                    // Retrying uses the activity's current keyword, read when the view is tapped
                    // rather than when the error occurred.
                    activity.noResultView.setOnClickListener { activity.searchMealPlan(activity.keyword) }
                }
            }

            24 -> {
                val fragment = secondary as CalendarFragment
                val callback = primary as LoadCallback?
                if (callback != null) {
                    callback.emitter.tryOnError(e)
                } else {
                    fragment.hideLoading()
                    fragment.placeholderView!!.visibility = View.VISIBLE
                    fragment.placeholderView!!.setOnClickListener { fragment.loadData(true, false, null) }
                }
                // The toast is shown for this error code whether or not a callback was present.
                if (e is ApiException && "ERROR_PERIOD_OUT_OF_RANGE" == e.code) {
                    fragment.showToast(2131952916)
                }
            }

            else -> {
                val page = primary as BasePage
                page.hideLoading()
                page.showError(e)
                LogUtils.logThrowable(e)
            }
        }
    }

    override fun onSuccess(o: Any) {
        when (kind) {
            18 -> {
                val list = o as List<Any?>
                val activity = secondary as SearchActivity
                activity.showResults(list)
                // In Kotlin, as binds tighter than +, so primary is cast to String before being
                // joined; a non-String keyword throws here after the results are already shown.
                LogUtils.logString("search keyword=" + primary as String)
            }

            24 -> {
                val response = o as CalendarItemListResponse
                val fragment = secondary as CalendarFragment
                val dateList = response.dateList
                val date = DateUtils2.formatDate(fragment.date)
                var list: List<CalendarItem> = ArrayList()
                // Keeps the first entry whose date string equals the fragment's formatted date; if
                // none matches, list stays empty and an empty result is delivered.
                for (item in dateList) {
                    if (item.date.equals(date)) {
                        list = item.calendarItemList
                        break
                    }
                }
                // Stores a mutable copy, so later edits to loadedItems do not change the response
                // list.
                fragment.loadedItems = list.toMutableList()
                val callback = primary as LoadCallback?
                if (callback != null) {
                    callback.onResult(list)
                } else {
                    CalendarFragment.reloadItems(fragment)
                }
            }

            // Kind 26 posts the update event before running action 6 on the page; any other kind
            // falls through and ignores the result.
            26 -> {
                val result = o as Boolean
                val page = primary as BasePage
                page.postEvent(UpdateEvent())
                LogUtils.logObject(result)
                PageAction(page, 6).invoke()
            }
        }
    }

    fun hasValue(): Boolean {
        // True when secondary is set; a non-null secondary that is not a Boolean throws
        // ClassCastException instead of returning.
        return (secondary as Boolean?) != null
    }

    companion object {
        // Uploads the newest finished log file and deletes the older ones;
        // the uploaded file is kept when the upload did not succeed.
        @JvmStatic
        fun deleteOldLogFiles(dispatcher: TaggedDispatcher) {
            // Holding the instance lock means two calls on the same dispatcher cannot upload and
            // delete at the same time.
            synchronized(dispatcher) {
                val logDir = dispatcher.primary as File? ?: return
                if (logDir.exists() && (dispatcher.primary as File).isDirectory &&
                    (dispatcher.primary as File).list().size != 0
                ) {
                    val linkedList = ArrayList<String>()
                    val names = (dispatcher.primary as File).list()
                    var i = 0
                    for (str in names) {
                        linkedList.add(str)
                    }
                    // Names are sorted as strings, so with yyyyMMdd.log names the last one is the
                    // newest day.
                    Collections.sort(linkedList)
                    var lastFileName = linkedList[linkedList.size - 1]
                    var deleteFileCount = linkedList.size
                    val time = Calendar.getInstance().time
                    // Today's file is skipped because it may still be written; with only today's
                    // file present, nothing is uploaded or deleted.
                    if (lastFileName == SimpleDateFormat("yyyyMMdd").format(time) + ".log") {
                        if (linkedList.size < 2) {
                            return
                        }
                        lastFileName = linkedList[linkedList.size - 2]
                        // Example: five files with today's newest gives lastFileName at index 3
                        // and a count of 4; if the upload succeeds, indices 0 to 3 are deleted,
                        // and if it fails the count drops to 3 so index 3 survives.
                        deleteFileCount--
                    }
                    val logString = LogFileReader.read((dispatcher.primary as File).absolutePath, lastFileName)
                    val data = JSONObject()
                    // If the JSON cannot be built, the string is empty, which is treated as a
                    // failed upload below.
                    val jSONObjectStr: String = try {
                        data.put("type", "id")
                        data.put("error", logString)
                        data.toString()
                    } catch (e: Exception) {
                        ""
                    }
                    val holder = LogUploadClient.rpcHolder
                    val canDelete: Boolean
                    if (!TextChecks.isEmpty(jSONObjectStr)) {
                        val service = holder.bugTrackService
                        if (service != null) {
                            val responseJsonObjectStr: String? = try {
                                service.logCollect(TextChecks.encode(jSONObjectStr))
                            } catch (e: Throwable) {
                                null
                            }
                            // A delete is allowed only when the response parses and its success
                            // field is the Boolean true; a missing service, a thrown call, an
                            // empty reply or bad JSON all count as failure.
                            canDelete = if (!TextChecks.isEmpty(responseJsonObjectStr)) {
                                try {
                                    (JSONObject(responseJsonObjectStr).opt("success") as? Boolean) ?: false
                                } catch (e: Exception) {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            canDelete = false
                        }
                    } else {
                        canDelete = false
                    }
                    if (!canDelete) {
                        deleteFileCount--
                    }
                    // Deletion runs from the oldest name upward and leaves today's file and, after
                    // a failure, the file that was uploaded.
                    while (i < deleteFileCount) {
                        File(dispatcher.primary as File, linkedList[i]).delete()
                        i++
                    }
                }
            }
        }
    }
}
