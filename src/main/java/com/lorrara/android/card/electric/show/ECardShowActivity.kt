/*
 * Displays a card on two faces inside a container that can flip. onCreate binds the layout, gives
 * the front face and the back face one CardController each, and queues a switch to the front face.
 * onStart and onStop start and stop both controllers. A tap or back press starts a flip that
 * isFlipping guards. The FlipListener callbacks choose which face is visible, and they close the
 * activity when a flip reports it did not finish.
 */
package com.lorrara.android.card.electric.show

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import androidx.cardview.widget.CardView
import base.BaseActivity
import com.lorrara.android.common.views.CardNumberView
import com.lorrara.android.common.views.ReLayoutChildFrameLayout
import com.lorrara.android.message.MEPushService
import controller.CardController
import event.FinishEvent
import flip.ChildSizeProvider
import flip.FlipListener
import ui.LayoutBinding
import util.BindingUtils
import util.FlipAnimator

class ECardShowActivity : BaseActivity(), FlipListener {

    /**
     * onCreate creates both controllers and onDestroy sets them to null, so every later lifecycle
     * call reaches them through safe calls.
     */
    private var frontCardController: CardController? = null
    private var backCardController: CardController? = null
    /**
     * onBackPressed sets this flag and onFlipFinished clears it, so repeated presses while a flip
     * is running are ignored.
     */
    private var isFlipping = false

    lateinit var binding: LayoutBinding
    lateinit var showCardLayout: ReLayoutChildFrameLayout
    lateinit var frontCardNumberView: CardNumberView
    lateinit var cardNumberView: CardNumberView
    lateinit var frontQrCodeView: ImageView
    lateinit var qrCodeView: ImageView
    lateinit var barCodeView: ImageView
    lateinit var net_error_view_stub: ViewStub
    lateinit var frontView: RelativeLayout
    lateinit var backView: CardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and looks up its children; every one of them is required.
        val rootView = layoutInflater.inflate(2131558433, null, false)
        // Holds the ID of the view being looked up, so a failed lookup reports exactly that view's
        // resource name in the exception.
        var missingId = 2131361930
        binding = run bind@{
            val back = BindingUtils.findView(missingId, rootView) as CardView? ?: return@bind null
            missingId = 2131361947
            val barCode = BindingUtils.findView(missingId, rootView) as ImageView? ?: return@bind null
            missingId = 2131361992
            val cardNumber = BindingUtils.findView(missingId, rootView) as CardNumberView? ?: return@bind null
            missingId = 2131361995
            // This lookup and the two Space lookups keep no result. They only make the bind fail
            // when those views are missing.
            BindingUtils.findView(missingId, rootView) as LinearLayout? ?: return@bind null
            missingId = 2131362341
            val frontCardNumber = BindingUtils.findView(missingId, rootView) as CardNumberView? ?: return@bind null
            missingId = 2131362343
            val divider = BindingUtils.findView(missingId, rootView) ?: return@bind null
            missingId = 2131362344
            val frontQrCode = BindingUtils.findView(missingId, rootView) as ImageView? ?: return@bind null
            missingId = 2131362345
            val front = BindingUtils.findView(missingId, rootView) as RelativeLayout? ?: return@bind null
            missingId = 2131362608
            val errorStub = BindingUtils.findView(missingId, rootView) as ViewStub? ?: return@bind null
            // The root is cast with no null or type check, so a root that is not a FrameLayout
            // throws ClassCastException here.
            val root = rootView as FrameLayout
            missingId = 2131362755
            BindingUtils.findView(missingId, rootView) as Space? ?: return@bind null
            missingId = 2131362781
            val qrCode = BindingUtils.findView(missingId, rootView) as ImageView? ?: return@bind null
            missingId = 2131362898
            val cardLayout = BindingUtils.findView(missingId, rootView) as ReLayoutChildFrameLayout? ?: return@bind null
            missingId = 2131362923
            BindingUtils.findView(missingId, rootView) as Space? ?: return@bind null
            LayoutBinding(
                root, back, barCode, cardNumber, frontCardNumber, divider,
                frontQrCode, front, errorStub, qrCode, cardLayout, 2
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        setContentView(binding.root)
        // Tapping the card area acts like Back, so it runs the closing flip rather than finishing
        // at once.
        showCardLayout.setOnClickListener { onBackPressed() }
        // The number comes from the launching intent and is null when the "cardNumber" extra is
        // absent.
        frontCardNumberView.setCardNumber(intent.getStringExtra("cardNumber"))
        frontCardController = CardController(
            this, null, frontCardNumberView, null, frontQrCodeView, null, null, false
        )
        // Only the back-face controller gets the barcode view and the network error stub; the
        // front one gets null for both.
        backCardController = CardController(
            this, null, cardNumberView, barCodeView, qrCodeView, net_error_view_stub, null, false
        )
        showCardLayout.setChildSize(ChildSizeProvider(intent.extras))
        // Posted to the view's message queue so it runs after the current pass and leaves the card
        // showing its front face.
        frontView.post { showBackSide(false) }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            com.heytap.mcssdk.d_2.r(frontView)
            com.heytap.mcssdk.d_2.r(backView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        frontCardController = null
        backCardController = null
    }

    override fun onStart() {
        super.onStart()
        frontCardController?.start()
        backCardController?.start()
        MEPushService.startPushService(this)
    }

    override fun onStop() {
        super.onStop()
        frontCardController?.stop()
        backCardController?.stop()
    }

    override fun onBackPressed() {
        if (!isFlipping) {
            isFlipping = true
            FlipAnimator.start(showCardLayout, false, this)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations turns off the window transition, so the flip is the only
        // animation shown.
        overridePendingTransition(0, 0)
    }

    override fun onFlipFinished(finished: Boolean) {
        isFlipping = false
        // A flip that reports finished as false ends the screen: the activity finishes and posts
        // FinishEvent(true).
        if (!finished) {
            finish()
            postEvent(FinishEvent(true))
        }
    }

    /**
     * Keeps exactly one face visible and moves focus to it. INVISIBLE, unlike GONE, keeps the
     * hidden face's layout size.
     */
    override fun showBackSide(isBack: Boolean) {
        if (isBack) {
            frontView.visibility = View.INVISIBLE
            backView.visibility = View.VISIBLE
            backView.requestFocus()
        } else {
            backView.visibility = View.INVISIBLE
            frontView.visibility = View.VISIBLE
            frontView.requestFocus()
        }
    }

    /**
     * Copies the binding's views into the lateinit fields that onCreate and the lifecycle and flip
     * callbacks read. It must run after binding is set and before any of those reads, because
     * reading an unset lateinit field throws.
     */
    override fun initViews() {
        showCardLayout = binding.showCardLayout as ReLayoutChildFrameLayout
        frontCardNumberView = binding.frontCardNumberView as CardNumberView
        cardNumberView = binding.cardNumberView as CardNumberView
        frontQrCodeView = binding.frontQrCodeView as ImageView
        qrCodeView = binding.qrCodeView as ImageView
        barCodeView = binding.barCodeView as ImageView
        net_error_view_stub = binding.netErrorViewStub as ViewStub
        frontView = binding.frontView as RelativeLayout
        backView = binding.backView as CardView
    }
}
