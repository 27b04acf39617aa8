/*
 * A password field with a tip line, inflated from view_password with its edit and tip children
 * bound in initViews. bindInput wires text changes into PasswordLambda with the caller's callbacks
 * and installs a touch listener on the field; verify and isPasswordStrong each check the current
 * input and switch the field's background between the normal and error drawables.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import callbacks.InputCallback
import com.lorrara.android.R
import io.reactivex.plugins.RxJavaPlugins
import app.lambda.SwitchLambda
import io.reactivex.Observer
import app.rx.CallbackObserver
import app.ui6.EditTextObservable
import io.reactivex.exceptions.Exceptions
import app.ui6.TaskUtils
import app.rx.view.ViewTouchDisposable
import app.state.PasswordLambda
import app.ui5.ViewFinder
import app.util3.TextChecks
import java.util.regex.Pattern

class PasswordView : RelativeLayout {
    lateinit var passwordInputView: EditText
    private lateinit var passwordTipView: AutoSplitTextView
    @JvmField
    var hint: String? = null
    @JvmField
    var passwordText: String = ""
    @JvmField
    var valid: Boolean = true

    val inputView: EditText
        get() = passwordInputView

    val password: String
        get() = passwordInputView.text.toString()

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun bindInput(
        hideImageViewVisibility: Boolean,
        hintResId: Int,
        onTextChange: InputCallback?,
        onErrorState: InputCallback?
    ) {
        passwordInputView.setHint(hintResId)
        // Text changes go through CallbackObserver into PasswordLambda, built from this view, the
        // flag and both callbacks; each call to bindInput adds another subscription.
        EditTextObservable.textChanges(passwordInputView)
            .subscribe(CallbackObserver(PasswordLambda(this, hideImageViewVisibility, onTextChange, onErrorState)))

        val touchHandled = SwitchLambda(this, 23)
        // Events that reach this observer go to MotionEventConsumer, which ignores them.
        val touchObserver: Observer<Any> = CallbackObserver(MotionEventConsumer)
        try {
            // The listener is installed only when TaskUtils.checkMainThread returns true; the
            // observer receives the ViewTouchDisposable through onSubscribe before the listener is
            // set on the field.
            if (TaskUtils.checkMainThread(touchObserver)) {
                val touchListener = ViewTouchDisposable(passwordInputView, touchHandled, touchObserver)
                touchObserver.onSubscribe(touchListener)
                passwordInputView.setOnTouchListener(touchListener)
            }
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown unchanged; any other throwable is rethrown if
            // fatal, else reported to RxJavaPlugins and rethrown wrapped in a NullPointerException
            // with it as the cause.
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
    }

    fun verify(password: String): Boolean {
        // Compares the given string with the current input; a mismatch shows the error background
        // and the different-passwords tip, a match hides the tip, and the tip is enabled only when
        // they differ.
        val verified = password == this.password
        passwordTipView.setEnabled(!verified)
        if (verified) {
            passwordInputView.setBackgroundResource(R.drawable.bg_edit_fill_border)
            passwordTipView.visibility = GONE
        } else {
            passwordInputView.setBackgroundResource(R.drawable.bg_edit_error)
            passwordTipView.visibility = VISIBLE
            passwordTipView.setText(R.string.error_different_passwords)
        }
        return verified
    }

    fun isPasswordStrong(): Boolean {
        val password = password
        // Strong means not blank, at least 8 characters, and at least one digit, one A-Z and one
        // a-z letter: "Abcdefg1" passes, "abcdefg1" fails the uppercase check and "Ab1" the
        // length.
        val isStrong = !TextChecks.isBlank(password) && password.length >= 8 &&
                Pattern.compile(".*\\d+.*").matcher(password).matches() &&
                Pattern.compile(".*[A-Z]+.*").matcher(password).matches() &&
                Pattern.compile(".*[a-z]+.*").matcher(password).matches()

        // Only the background and the tip's enabled state change here; the tip's visibility and
        // text are left as they are.
        passwordTipView.setEnabled(!isStrong)
        if (isStrong) {
            passwordInputView.setBackgroundResource(R.drawable.bg_edit_fill_border)
        } else {
            passwordInputView.setBackgroundResource(R.drawable.bg_edit_error)
        }
        return isStrong
    }

    fun initViews() {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.view_password, this, false)
        addView(layout)

        // missingId names the first of edit and tip that is absent in the thrown exception.
        var missingId = R.id.edit
        val edit = ViewFinder.findChildViewById(R.id.edit, layout) as EditText?
        if (edit != null) {
            layout as RelativeLayout
            missingId = R.id.tip
            val tip = ViewFinder.findChildViewById(R.id.tip, layout) as AutoSplitTextView?
            if (tip != null) {
                passwordInputView = edit
                passwordTipView = tip
                return
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        private const val UNSET = 0
    }
}
