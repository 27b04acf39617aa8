/*
 * Screen that shows a captcha image fetched from /accounts/captcha and sends the typed code to
 * /accounts/checkCaptcha. onCreate inflates the layout and looks up ten child views in a fixed
 * order. It then builds a JoinShowBinding from them and wires the refresh, cancel, OK, clear and
 * keyboard-action handlers; a missing view ends in a NullPointerException that names it. The
 * handlers work through the view fields that bindViews copies out of binding, and each captcha
 * fetch overwrites the captcha field and reloads the image. Back and cancel both set the same
 * result code before the activity closes.
 */
package com.lorrara.android.account

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.balance.NoticeProcessor
import app.bindings.JoinShowBinding
import app.clicks.postActionOnView
import app.di.BaseActivity
import app.editor.EditorActionListener
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import app.predicate.AlwaysTrue
import app.rx.CallbackObserver
import app.ui6.EditTextObservable
import app.ui6.TaskUtils
import app.tagged.TaggedHolder
import com.bumptech.glide.Glide
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.beans.Captcha
import app.ui5.ViewFinder as ViewLookup
import shared.createSuffixFlowOnce

class CaptchaActivity : BaseActivity() {
    /**
     * Holds the latest captcha returned by either fetch. It stays null until the first response
     * arrives, and each refresh replaces it.
     */
    var captcha: Captcha? = null
    lateinit var binding: JoinShowBinding

    /**
     * These view fields are lateinit and are set only in bindViews. Reading one earlier, including
     * from the handlers attached in onCreate, throws UninitializedPropertyAccessException.
     */
    lateinit var refreshView: ImageView
    lateinit var captchaImage: ImageView
    lateinit var cancelBtn: TextView
    lateinit var okBtn: TextView
    /**
     * Sent as the first value of every check request. It starts empty and nothing in this class
     * assigns it.
     */
    var phone: String = ""
    lateinit var codeView: EditText
    lateinit var clearBtn: ImageView
    lateinit var titleView: TextView
    lateinit var divider: View
    lateinit var hintView: TextView
    lateinit var tipView: TextView

    var isFirstLoad = true

    /**
     * Posts mode and value as a StringPairRequest to the check endpoint and passes the reply
     * through NoticeProcessor. The outcome goes to a TaggedHolder that also receives this activity
     * and both inputs. The OK button and the keyboard action both call this with phone and the
     * current text.
     */
    fun checkCode(mode: String, value: String) {
        var cancelable = createSuffixFlowOnce((LorraraRequest(1, false)), "/accounts/checkCaptcha", (StringPairRequest(mode, value, 4)))
            .map(NoticeProcessor(20))
        cancelable.subscribe(TaggedHolder(22, this, mode, value))
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the two animation resources apply, as enter then exit, to
        // the close that finish started.
        overridePendingTransition(2130771983, 2130771984)
    }

    override fun onBackPressed() {
        // DEFAULT_REQUEST_CODE is 0, the value of Activity.RESULT_CANCELED, so a back press
        // reports cancellation just as the cancel button does.
        setResult(DEFAULT_REQUEST_CODE)
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so the root is attached only by setContentView further down.
        val view = layoutInflater.inflate(2131558429, null, false)
        // id of the view currently being looked up, reported if it is missing
        var missingId = 2131361982
        // Each lookup first stores its id in missingId and goes deeper only on a non-null result.
        // Example: if the first two lookups succeed and the third returns null, missingId holds
        // the third id and the throw at the bottom reports that resource name.
        val cancelBtnView = ViewLookup.findChild(2131361982, view) as TextView?
        if (cancelBtnView != null) {
            missingId = 2131361986
            val captchaImageView = ViewLookup.findChild(2131361986, view) as ImageView?
            if (captchaImageView != null) {
                missingId = 2131362035
                val clearBtnView = ViewLookup.findChild(2131362035, view) as ImageView?
                if (clearBtnView != null) {
                    missingId = 2131362062
                    val codeInput = ViewLookup.findChild(2131362062, view) as EditText?
                    if (codeInput != null) {
                        missingId = 2131362264
                        val titleText = ViewLookup.findChild(2131362264, view) as TextView?
                        if (titleText != null) {
                            missingId = 2131362299
                            val dividerView = ViewLookup.findChild<View>(2131362299, view)
                            if (dividerView != null) {
                                missingId = 2131362472
                                val tipText = ViewLookup.findChild(2131362472, view) as TextView?
                                if (tipText != null) {
                                    missingId = 2131362477
                                    val hintText = ViewLookup.findChild(2131362477, view) as TextView?
                                    if (hintText != null) {
                                        missingId = 2131362638
                                        val okBtnView = ViewLookup.findChild(2131362638, view) as TextView?
                                        if (okBtnView != null) {
                                            missingId = 2131362791
                                            val refreshImage = ViewLookup.findChild(2131362791, view) as ImageView?
                                            if (refreshImage != null) {
                                                // The cast throws ClassCastException if the inflated
                                                // root is not a RelativeLayout.
                                                val root = view as RelativeLayout
                                                binding = JoinShowBinding(
                                                    root, cancelBtnView, captchaImageView, clearBtnView, codeInput,
                                                    titleText, dividerView, tipText, hintText, okBtnView, refreshImage, 1
                                                )
                                                setContentView(root)
                                                // Initial fetch. The lambda stores the result in
                                                // captcha and shows its image.
                                                createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/captcha", null)
                                                    .subscribe { result -> captcha = result as Captcha; Glide.with(this).load(result.code).into(captchaImage) }

                                                // Refresh repeats the initial request and its
                                                // subscriber unchanged, so each tap overwrites
                                                // captcha and swaps the image.
                                                postActionOnView(refreshView) {
                                                    createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/captcha", null)
                                                        .subscribe { result -> captcha = result as Captcha; Glide.with(this).load(result.code).into(captchaImage) }
                                                }
                                                postActionOnView(cancelBtn) {
                                                    // Same result code as a back press. It is set before
                                                    // finish so the caller receives it.
                                                    setResult(DEFAULT_REQUEST_CODE)
                                                    finish()
                                                }
                                                postActionOnView(okBtn) {
                                                    checkCode(phone, codeView.text.toString())
                                                }

                                                val codeChanges = EditTextObservable.textChanges(codeView)
                                                // OK is enabled only while the field holds at least
                                                // one character. For example, typing "a" enables it,
                                                // and deleting back to "" disables it again.
                                                val onCodeChanged = { text: CharSequence ->
                                                    okBtn.isEnabled = text.isNotEmpty()
                                                }
                                                codeChanges.subscribe(CallbackObserver(onCodeChanged as (Any) -> Unit))

                                                postActionOnView(clearBtn) { codeView.setText("") }

                                                val editorView: TextView = codeView
                                                val alwaysHandled = AlwaysTrue
                                                val onEditorAction = { _: Any ->
                                                    checkCode(phone, codeView.text.toString())
                                                }
                                                val editorActionObserver = CallbackObserver(onEditorAction)
                                                try {
                                                    // The listener is created and attached only when
                                                    // checkMainThread accepts the observer. Otherwise
                                                    // the keyboard action stays unhandled and onCreate
                                                    // still reaches the return below.
                                                    if (TaskUtils.checkMainThread(editorActionObserver)) {
                                                        val listener = EditorActionListener(editorView, editorActionObserver, alwaysHandled)
                                                        // The observer receives the listener through
                                                        // onSubscribe before the listener is set on the
                                                        // view.
                                                        editorActionObserver.onSubscribe(listener)
                                                        editorView.setOnEditorActionListener(listener)
                                                    }
                                                    // This return is the success exit. Without it,
                                                    // execution would fall through to the missing-view
                                                    // throw below even when every view was found.
                                                    return
                                                } catch (e: NullPointerException) {
                                                    // A NullPointerException is rethrown as is, ahead of
                                                    // the general handler below.
                                                    throw e
                                                } catch (e: Throwable) {
                                                    // Any other Throwable goes to throwIfFatal and
                                                    // RxJavaPlugins. It is then rethrown as a
                                                    // NullPointerException with the original as its
                                                    // cause, so callers see only that one exception
                                                    // type.
                                                    Exceptions.throwIfFatal(e)
                                                    RxJavaPlugins.onError(e)
                                                    val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                                                    npe.initCause(e)
                                                    throw npe
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of the first view
        // that could not be found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViews() {
        // Each cast throws ClassCastException if the binding holds a view of another type. The
        // handlers set up in onCreate read these fields, so this copy must run before any of them
        // fire.
        this.refreshView = binding.refreshView as ImageView
        this.captchaImage = binding.captchaImage as ImageView
        this.cancelBtn = binding.cancelBtn as TextView
        this.okBtn = binding.okBtn as TextView
        this.codeView = binding.codeView as EditText
        this.clearBtn = binding.clearBtn as ImageView
        this.titleView = binding.titleView as TextView
        this.divider = binding.divider as View
        this.hintView = binding.hintView as TextView
        this.tipView = binding.tipView as TextView
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
