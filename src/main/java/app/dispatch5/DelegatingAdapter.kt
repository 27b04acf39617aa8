package app.dispatch5

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListUpdateCallback
import app.bill.convert.CommonUtils
import app.bill.convert.getViewColor
import app.calendar2.RegulationAcceptAction
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.face.ui.AccountFragment
import app.feedback.ClickHandler
import app.ui5.parseHtmlToSpannable
import app.ui5.ViewFinder
import app.ui6.LocaleUtils
import app.ui6.PermissionUtils
import app.util3.DisplayUtils
import androidx.viewbinding.ViewBinding
import card.ui.CardAdapter
import com.lorrara.android.R
import com.lorrara.android.common.beans.ClosetCode
import com.lorrara.android.common.beans.OrderReminder
import com.lorrara.android.common.beans.RegulationTerms
import com.lorrara.android.common.beans.RegulationTermsSummary
import com.lorrara.android.common.beans.RegulationTermsWrapper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout
import com.lorrara.android.home.WelcomeActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.SingleObserver
import tasks.OnFailureListener
import tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

/**
 * The type stored in target depends on kind and on which constructor ran. Each method casts target
 * to the type it needs, so calling a method meant for another kind fails at the cast.
 * Kinds: 1 the binding of BillNewPayTotalDetailLayout, 5 CardAdapter's list updates, 8 a task's
 * latch, 13/17/28 a holder of their screen, 18 AccountFragment's face flag, 19 its closet code, 29 WelcomeActivity's
 * terms check. The build also merged library lambdas into this class (Sentry's serializer and
 * executor, CameraX's use-case state, OkHttp's connection planner, AppCompat's menu callbacks,
 * Compose animation specs); those stand in their libraries, which the build uses, and are not
 * repeated here.
 */
class DelegatingAdapter(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : ViewBinding, ListUpdateCallback, OnFailureListener, OnSuccessListener, ApiCallback,
    SingleObserver<Any>, Consumer<Any> {

    /**
     * Every kind gets a latch with a count of 1. The marker only selects this overload.
     */
    constructor(marker: Byte, kind: Int) : this(CountDownLatch(1), kind)

    /**
     * target stays null here, so any method that casts target throws.
     */
    constructor(marker: Char, kind: Int) : this(null, kind)

    override fun onInserted(position: Int, count: Int) {
        (target as CardAdapter).notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as CardAdapter).notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as CardAdapter).notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (target as CardAdapter).notifyItemRangeChanged(position, count, payload)
    }

    /**
     * The loading flag is cleared before any branch, so every outcome ends loading.
     */
    override fun accept(`object`: Any) {
        val m = `object` as RegulationTermsWrapper
        val act = target as WelcomeActivity
        act.updateChecking = false
        if (m.isShouldAgree) {
            // If the stored version equals the server terms version, the terms screen is skipped
            // and the privacy dialog is shown. When no version is stored, -1 is compared instead.
            if (PermissionUtils.getPreferences(act).getLong(
                    "regulation_version",
                    -1L
                ) == m.getTerms().getVersion()
            ) {
                act.showPrivacyDialog()
                return
            }
            val terms: RegulationTerms = m.getTerms()
            val localeString = LocaleUtils.getLanguageCode(act)
            var lang = "en-US"
            // Only "en" maps to en-US, and every other language code maps to zh-CN.
            if ("en" != localeString) {
                lang = "zh-CN"
            }
            LogUtils.logString("localeString=$localeString lang=$lang")

            var summary: RegulationTermsSummary? = null
            for (s in terms.getSummary()) {
                if (s.lang == lang) {
                    summary = s
                    break
                }
            }

            // Falls back to the first summary when none matches the language. An empty summary
            // list throws here.
            if (summary == null) {
                summary = terms.getSummary().get(0)
            }

            val content: String = summary!!.content
            val version = m.getTerms().getVersion()
            val inflate = act.regulationViewStub.inflate()
            var point = act.window
            point.navigationBarColor = getViewColor(2131099689, inflate)
            val tvContent = inflate.findViewById<TextView>(R.id.tv_reg_content)!!
            tvContent.linksClickable = true
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = parseHtmlToSpannable(tvContent, content, "", true)
            val vBottom = inflate.findViewById<View>(R.id.v_reg_bottom)!!
            act.applyNavBarPadding(vBottom)
            val tvAccept = inflate.findViewById<TextView>(R.id.tv_reg_accept)!!
            CommonUtils.postActionOnView(tvAccept, RegulationAcceptAction(act, inflate, version))
            val tvExit = inflate.findViewById<TextView>(R.id.tv_reg_exit)!!
            CommonUtils.postActionOnView(tvExit, ClickHandler(act, 5))
            point = act.window
            point.decorView.setBackgroundResource(2131099689)
            // With the third-party logo pending, the splash is ended through dispatchSplashEnd and
            // showPrivacyView is set, instead of removing the splash view.
            if (act.needShowThirdLogo) {
                act.showPrivacyView = true
                act.dispatchSplashEnd()
                return
            }
            val viewProvider = act.splashScreenViewProvider
            // If the splash provider is not available yet, removal is deferred by setting
            // skipSplashRemove.
            if (viewProvider == null) {
                act.skipSplashRemove = true
                return
            }
            viewProvider.remove()
        } else {
            act.showPrivacyDialog()
            return
        }
    }

    override fun onSubscribe(d: Disposable) {
        (target as AccountFragment).disposables.add(d)
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onError2(error: ApiException) {
        (target as OrderReminder).setEnabled(!(target as OrderReminder).isEnabled)
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
    }

    override fun onResult(o: Any) {
    }

    /**
     * Kind 8 releases the latch. Kind 18 shows or hides the logout view and reloads only when it
     * becomes visible.
     */
    override fun onSuccess(`object`: Any) {
        when (kind) {
            8 -> {
                (target as CountDownLatch).countDown()
                return
            }
            // Kind 19: the closet code came (its show flag is already in the session); the
            // closet code entry shows with it.
            19 -> {
                val code = `object` as ClosetCode
                DisplayUtils.setVisible(code.isNeedShowClosetCode, (target as AccountFragment).creditView)
                return
            }
            else -> {
                val visible = `object` as Boolean
                val act = target as AccountFragment
                DisplayUtils.setVisible(visible, act.logoutView)
                if (visible) {
                    act.loadFace(false)
                }
                return
            }
        }
    }

    override fun getRoot(): View = target as BillNewPayTotalDetailLayout

    companion object {
        @JvmStatic
        fun bind(rootView: View): DelegatingAdapter {
            var id = 2131363047
            if ((ViewFinder.findChildViewById(2131363047, rootView) as TextView?) != null) {
                id = 2131363050
                if ((ViewFinder.findChildViewById(2131363050, rootView) as AppCompatTextView?) != null) {
                    return DelegatingAdapter(rootView as BillNewPayTotalDetailLayout, 1)
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
