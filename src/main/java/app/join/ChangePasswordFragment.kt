/*
 * Lets the user change their password through three PasswordView fields and an image button that
 * also acts as the loading indicator. createCustomView inflates the layout, checks that its four
 * children exist and keeps them in a MultiTypeHolder, which bindViews reads into typed fields.
 * onViewCreated gives each field two PasswordStateListener callbacks, which write the three
 * validity flags and set the go button's visibility from them. A NameEvent carrying this class's
 * name opens MainActivity and finishes the host.
 */
package app.join

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.balance.CancelClickListener
import app.bill.convert.CommonUtils
import app.camera.MultiTypeHolder
import app.di.BaseLayoutFragment
import app.feedback.ClickHandler
import app.model.NameEvent
import app.orders.view.DialogClickListener
import app.ui5.ViewFinder
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.views.PasswordView
import com.lorrara.android.v4.MainActivity
import ui.toThemedContext

class ChangePasswordFragment : BaseLayoutFragment() {
    lateinit var binding: MultiTypeHolder
    lateinit var confirmPasswordView: PasswordView
    /**
     * Written by PasswordStateListener types 0 and 1; the other two flags pair with types 2/3 and
     * 4/5, and all three start true.
     */
    var oldPasswordValid = true
    /**
     * Null until startLoading first runs; stopLoading keeps the reference, so a later stopLoading
     * may stop the same drawable again.
     */
    var loadingAnimatable: Animatable? = null
    var newPasswordValid = true
    /**
     * Stays null when there are no arguments or nothing under "OAuthToken".
     */
    var oAuthToken: OAuthToken? = null
    lateinit var newPasswordView: PasswordView
    lateinit var oldPasswordView: PasswordView
    var confirmPasswordValid = true
    lateinit var passwordGoBtn: ImageView

    override fun bindViews(view: View) {
        this.oldPasswordView = binding.quaternary as PasswordView
        this.newPasswordView = binding.tertiary as PasswordView
        this.confirmPasswordView = binding.secondary as PasswordView
        this.passwordGoBtn = binding.quinary as ImageView
    }

    override fun stopLoading() {
        val animatable = this.loadingAnimatable
        if (animatable != null) {
            animatable.stop()
        }
        // Same image that onViewCreated sets at start, so the button returns to its look from
        // before loading.
        this.passwordGoBtn.setImageResource(2131231231)
    }

    override fun getLayoutResId(): Int {
        return 2131558548
    }

    override fun startLoading() {
        this.passwordGoBtn.setImageResource(2131231700)
        val drawable = this.passwordGoBtn.getDrawable()
        // Throws ClassCastException if the loading image's drawable is not animated; keeping it
        // lets stopLoading stop it later.
        val animatable = drawable as Animatable
        this.loadingAnimatable = animatable
        animatable.start()
    }

    override fun createCustomView(inflater: LayoutInflater, group: ViewGroup?): View {
        val viewInflate = inflater.inflate(2131558548, group, false)
        // id tracks the lookup in progress so the exception below names the missing view's
        // resource.
        var id = 2131362077
        val passwordView1 = ViewFinder.findChildViewById(2131362077, viewInflate) as PasswordView?
        if (passwordView1 != null) {
            id = 2131362610
            val passwordView2 = ViewFinder.findChildViewById(2131362610, viewInflate) as PasswordView?
            if (passwordView2 != null) {
                id = 2131362641
                val passwordView3 = ViewFinder.findChildViewById(2131362641, viewInflate) as PasswordView?
                if (passwordView3 != null) {
                    id = 2131362711
                    val imageView = ViewFinder.findChildViewById(2131362711, viewInflate) as ImageView?
                    if (imageView != null) {
                        val linearLayout = viewInflate as LinearLayout
                        this.binding = MultiTypeHolder(
                            linearLayout,
                            passwordView1,
                            passwordView2,
                            passwordView3,
                            imageView,
                            17
                        )
                        return linearLayout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(id))
    }

    /**
     * Called by listener types 2 and 3 after the new password's flag changes: when the confirm
     * flag is false, the confirm field is verified again against the current new password, so
     * editing the new password updates the confirmation check.
     */
    fun syncConfirmPassword() {
        if (!this.confirmPasswordValid) {
            this.confirmPasswordView.verify(this.newPasswordView.password)
        }
    }

    fun onEvent(event: NameEvent) {
        // Matches on the fully qualified class name; hostActivity!! throws NullPointerException if
        // the fragment has no host at that moment.
        if (event.name == ChangePasswordFragment::class.java.getName()) {
            val activity: Activity = hostActivity!!
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtras(Bundle())
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(2130771980, 2130771981)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackNavigation(true)
        this.oAuthToken = getArguments()?.getSerializable("OAuthToken") as OAuthToken?
        this.passwordGoBtn.setImageResource(2131231231)
        this.oldPasswordView.requestFocus()
        // Only the new password field passes true as the first argument, and each field gets its
        // own pair of listener types.
        this.oldPasswordView.bindInput(false, 2131952211, PasswordStateListener(this, 0), PasswordStateListener(this, 1))
        this.newPasswordView.bindInput(true, 2131952210, PasswordStateListener(this, 2), PasswordStateListener(this, 3))
        this.confirmPasswordView.bindInput(false, 2131952047, PasswordStateListener(this, 4), PasswordStateListener(this, 5))
        CommonUtils.postActionOnView(this.passwordGoBtn, ClickHandler(this, 10))
        // The dialog is built and shown each time the view is created, before the user has typed
        // anything.
        val baseActivity = hostActivity!!
        val themedContext = toThemedContext(baseActivity)
        themedContext.setMessage(2131952372)
        themedContext.setPositiveButton(2131952319, CancelClickListener(1))
        themedContext.setNegativeButton(2131951909, DialogClickListener(baseActivity, 6))
        themedContext.show()
    }
}
