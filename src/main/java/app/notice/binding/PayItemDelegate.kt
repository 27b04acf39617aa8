/*
 * Binds rows for a multitype RecyclerView list in one of two layouts, chosen by mode: mode 0 shows
 * ThirdPay payment methods, and any other mode shows a SpecialUser account card.
 * onCreateViewHolder inflates that mode's layout, looks up each required child by id and wraps
 * them in a holder, throwing if one is absent. onBindViewHolder then casts the holder and the item
 * back to the same mode's types and fills the views. Both methods switch on the same mode, so the
 * delegate must only receive items of the matching type.
 */
package app.notice.binding

import actions.ClickAction
import me.drakeet.multitype.ItemViewBinder as SimpleDelegateAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.balance.PersonalBalancePage
import app.balance2.ListBindingViewHolder
import app.balance2.SwitchModeListener
import app.pay.dialog.PayDialog
import app.camera.MultiTypeHolder
import app.bill.convert.CommonUtils as ListenerDispatcher
import app.ui6.ViewClicks
import app.util3.DisplayUtils
import app.vector.SpecialUserBinding
import charge.ChargeClickConsumer
import clicks.RefundClickConsumer
import com.bumptech.glide.Glide
import com.lorrara.android.R
import com.lorrara.android.common.beans.SpecialUser
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.utils.DataUtils as CommonUtils
import com.lorrara.android.common.utils.StringUtils
import app.ui5.ViewFinder
import me.grantland.widget.AutofitLayout

class PayItemDelegate : SimpleDelegateAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Fixed by the constructor, 0 from the no-argument one and 1 from the page one. Both binding
     * methods branch on it, so it also decides which holder and item types they cast to.
     */
    @JvmField
    val mode: Int

    /**
     * Set only by the two-argument constructor and stays null in mode 0.
     */
    @JvmField
    var host: View.OnCreateContextMenuListener? = null

    /** The pay dialog whose pay method rows this delegate binds (mode 0); a picked row tells it. */
    @JvmField
    var callback: PayDialog? = null

    constructor() : super() {
        mode = 0
    }

    constructor(page: PersonalBalancePage, host: PersonalBalancePage) : super() {
        mode = 1
        this.host = host
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        when (mode) {
            0 -> {
                // Holder fields match, by position, the views onCreateViewHolder passed to
                // MultiTypeHolder: primary is the root, secondary the insufficient-balance image,
                // tertiary the checked image, quaternary the icon and quinary the name.
                val binding = (holder as ThirdPayViewHolder).binding
                val pay = item as ThirdPay
                val payName = binding.quinary as TextView
                val root: View = binding.primary as ConstraintLayout
                val tick: View = binding.secondary as ImageView
                val icon = binding.quaternary as ImageView
                payName.text = pay.name
                // A non-blank icon string is handed to Glide as the image source; otherwise the
                // resource id in iconId is loaded.
                if (StringUtils.isNotBlankString(pay.icon)) {
                    Glide.with(icon).load(pay.icon).into(icon)
                } else {
                    Glide.with(icon).load(pay.iconId).into(icon)
                }
                // The checked mark follows isCheck and the warning image follows
                // isBalanceInsufficient on their own; the grow animation plays only when both are
                // true, as for a selected method that cannot cover the amount.
                DisplayUtils.setVisible(pay.isCheck, binding.tertiary as ImageView)
                DisplayUtils.setVisible(pay.isBalanceInsufficient, tick)
                if (pay.isCheck && pay.isBalanceInsufficient) {
                    tick.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.grow))
                }
                ListenerDispatcher.postActionOnView(root, ClickAction(pay, this, 25))
            }
            else -> {
                // Every mode other than 0 expects a ListBindingViewHolder and a SpecialUser item
                // here.
                val binding = (holder as ListBindingViewHolder).binding
                val user = item as SpecialUser
                val specialAccount = user.specialAccount
                (binding.name as AppCompatTextView).text = specialAccount.name
                // The description and both discount texts use GONE when blank, so they take no
                // space in the card.
                with(binding.description as TextView) {
                    visibility = if (StringUtils.isNotBlankString(user.description)) View.VISIBLE else View.GONE
                    text = user.description
                }
                (binding.balance as TextView).text = user.balance.legacyDescription

                with(binding.discountFormulaDisplay as TextView) {
                    visibility = if (StringUtils.isNotBlankString(specialAccount.discountFormulaDisplayString)) View.VISIBLE else View.GONE
                    text = specialAccount.discountFormulaDisplayString
                }

                val corpNames = binding.corpNames as TextView
                // Corp names are joined with "、" before going into the string resource, so ["A",
                // "B"] becomes "A、B".
                corpNames.text =
                        corpNames.context.getString(
                                R.string.this_user_only_apply_corp,

                                specialAccount.bindingCorpNameList.joinToString("、"))
                (binding.amount as AppCompatTextView).text =
                        StringUtils.formatPrice(user.balanceInCent)
                // Refund is shown only when the account allows refunds; its clicks pass through
                // throttleFirst before reaching RefundClickConsumer with this delegate.
                with(binding.refund as TextView) {
                    visibility = if (specialAccount.isAllowRefund) View.VISIBLE else View.GONE
                    ViewClicks.clicks(this).throttleFirst(1L)
                            .subscribe(RefundClickConsumer(this@PayItemDelegate, 29))
                }
                (binding.boldText as TextView).paint.setFakeBoldText(true)
                // The charge area is shown only when isDisplayChargeBtn is true; its clicks are
                // throttled the same way and sent to ChargeClickConsumer.
                val chargeLayout = binding.chargeLayout as RelativeLayout
                chargeLayout.run { visibility = if (user.isDisplayChargeBtn) View.VISIBLE else View.GONE }
                ViewClicks.clicks(chargeLayout).throttleFirst(1L)
                        .subscribe(ChargeClickConsumer(this, 29))
                val onlyRecharge = binding.onlyRecharge as SwitchCompat
                // Removing the listener before setting isChecked stops a bind on a recycled row
                // from firing SwitchModeListener as if the user had toggled it; the listener is
                // attached again afterwards.
                onlyRecharge.setOnCheckedChangeListener(null)
                onlyRecharge.isChecked = user.isOnlyRecharge
                onlyRecharge.setOnCheckedChangeListener(SwitchModeListener(this, 1))
                val formattedDiscountText =
                        CommonUtils.formatDiscountText(specialAccount.discountFormula)
                with(binding.discountFormula as TextView) {
                    // When the text is blank the view is only hidden, so text from an earlier bind
                    // of this recycled row stays in it unseen.
                    if (StringUtils.isNotBlankString(formattedDiscountText)) {
                        text = formattedDiscountText
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the item view itself; parent is
                // still passed so the layout params come from it.
                val view = inflater.inflate(R.layout.pay_type_item, parent, false)
                // id of the first child view that could not be found
                var missingId = 2131361939
                // Each lookup records its id in missingId first, so the first null result leaves
                // the block with that id and falls through to the exception below. When all
                // lookups succeed, the method returns from inside the block.
                run lookup@{
                    // This child is only checked for presence and is not kept in the holder.
                    if (ViewFinder.findView(2131361939, view) as FrameLayout? == null) return@lookup
                    missingId = 2131361940
                    val insufficient = ViewFinder.findView(2131361940, view) as ImageView? ?: return@lookup
                    missingId = 2131362028
                    val checked = ViewFinder.findView(2131362028, view) as ImageView? ?: return@lookup
                    missingId = 2131362382
                    val icon = ViewFinder.findView(2131362382, view) as ImageView? ?: return@lookup
                    missingId = 2131363029
                    val payName = ViewFinder.findView(2131363029, view) as TextView? ?: return@lookup
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    // Argument order matters, because onBindViewHolder reads these views back as
                    // primary through quinary.
                    val binding = MultiTypeHolder(root, insufficient, checked, icon, payName, 21)
                    return ThirdPayViewHolder(binding)
                }
                // Reached only after a failed lookup; getResourceName turns missingId into its
                // resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = inflater.inflate(R.layout.special_user_layout, parent, false)
                // id of the first child view that could not be found
                var missingId = 2131361941
                run lookup@{
                    // This lookup, the next one and the Space lookup only check that the child
                    // exists.
                    if (ViewFinder.findView(2131361941, view) as AutofitLayout? == null) return@lookup
                    missingId = 2131361943
                    if (ViewFinder.findView(2131361943, view) as LinearLayout? == null) return@lookup
                    missingId = 2131361944
                    val balance = ViewFinder.findView(2131361944, view) as TextView? ?: return@lookup
                    missingId = 2131361945
                    val amount = ViewFinder.findView(2131361945, view) as AppCompatTextView? ?: return@lookup
                    missingId = 2131361969
                    val discountFormula = ViewFinder.findView(2131361969, view) as TextView? ?: return@lookup
                    missingId = 2131362016
                    if (ViewFinder.findView(2131362016, view) as Space? == null) return@lookup
                    missingId = 2131362025
                    val chargeLayout = ViewFinder.findView(2131362025, view) as RelativeLayout? ?: return@lookup
                    missingId = 2131362027
                    val boldText = ViewFinder.findView(2131362027, view) as TextView? ?: return@lookup
                    missingId = 2131362347
                    val discountFormulaDisplay = ViewFinder.findView(2131362347, view) as TextView? ?: return@lookup
                    missingId = 2131362794
                    val refund = ViewFinder.findView(2131362794, view) as TextView? ?: return@lookup
                    missingId = 2131362841
                    val corpNames = ViewFinder.findView(2131362841, view) as TextView? ?: return@lookup
                    missingId = 2131362897
                    val name = ViewFinder.findView(2131362897, view) as AppCompatTextView? ?: return@lookup
                    missingId = 2131362951
                    val description = ViewFinder.findView(2131362951, view) as TextView? ?: return@lookup
                    missingId = 2131362960
                    val onlyRecharge = ViewFinder.findView(2131362960, view) as SwitchCompat? ?: return@lookup
                    // The root of this layout must be a LinearLayout, or this cast throws.
                    val root = view as LinearLayout
                    // onBindViewHolder reads these fields by name, so any view it starts using
                    // must also be looked up and assigned here.
                    val binding = SpecialUserBinding(0)
                    binding.root = root
                    binding.balance = balance
                    binding.amount = amount
                    binding.discountFormula = discountFormula
                    binding.chargeLayout = chargeLayout
                    binding.boldText = boldText
                    binding.discountFormulaDisplay = discountFormulaDisplay
                    binding.refund = refund
                    binding.corpNames = corpNames
                    binding.name = name
                    binding.description = description
                    binding.onlyRecharge = onlyRecharge
                    return ListBindingViewHolder(binding)
                }
                // As in mode 0, missingId names the first child that could not be found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
