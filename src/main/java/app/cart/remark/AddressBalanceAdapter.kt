/*
 * Binds one of two row kinds into a recycler list, and the constructor used picks which one: a
 * selectable address row (viewType 0) or an account balance row (viewType 1). createViewHolder
 * inflates the matching layout and wraps it in a holder. bindViewHolder casts that holder and the
 * item back to the same pair of types, so every item must match the constructor's kind. For
 * balance rows, bindViewHolder sets the visibility of the label, recharge, activity and
 * bonus-amount views from the model's flags, and moves a guideline to split the space between
 * them. Callbacks go out through listener1 and listener2, which are cast back to their concrete
 * types where they are used.
 */
package app.cart.remark

import app.adapter.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.TextUtils2
import app.bill.convert.postActionOnView
import app.bill.convert.postRunnableOnViewDelayed
import app.balance.BalanceActionHandler
import app.balance.PersonalBalanceBillFragment
import app.balance2.AnimatedViewHolder
import app.balance2.InvokeHolderRunnable
import app.balance2.SwitchModeListener
import app.tagged.SettingRowBinding
import app.ui5.ViewFinder
import app.http.plugin.DiskCacheWriter as SwitchActionBinding
import com.amap.api.col._3sl.Z_2
import com.lorrara.android.cart.CartDetailPanel
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.TempMultiCorpAddress
import com.lorrara.android.common.utils.StringUtils
import app.databinding.ItemCartAddressBinding

class AddressBalanceAdapter : BaseRecyclerAdapter {
    /**
     * Fixed for each instance: 0 from the address constructor and 1 from the balance constructor.
     * Both bind and create branch on it, and any value other than 0 takes the balance path.
     */
    val viewType: Int

    /**
     * Typed Any so that both constructors can fill it. The address branch casts it back to
     * CartDetailPanel before calling it.
     */
    val listener1: Any
    val listener2: Any

    constructor(listener1: CartDetailPanel, listener2: CartDetailPanel) {
        this.viewType = 0
        this.listener1 = listener1
        this.listener2 = listener2
    }

    /**
     * Sets viewType 1 and keeps the two BalanceActionHandler arguments as listener1 and listener2.
     */
    constructor(
        listener1: PersonalBalanceBillFragment,
        listener2: BalanceActionHandler,
        listener3: BalanceActionHandler
    ) {
        this.viewType = 1
        this.listener1 = listener2
        this.listener2 = listener3
    }

    /**
     * Dispatches on viewType, not on the item, so one adapter instance binds only one row kind. A
     * holder or item of the other kind fails here with ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, data: Any?) {
        when (viewType) {
            0 -> {
                // Both casts throw ClassCastException if the holder or the item does not belong to
                // the address row kind.
                val holder0 = holder as TempAddressHolder
                val sub = data as TempMultiCorpAddress
                // Read once so that the text color and the check icon agree for this bind.
                val isSelected = sub.isSelected
                val titleText = holder0.binding.titleText as TextView
                titleText.text = sub.fullAddress
                // Selected and unselected rows each get their own color resource, and the check
                // icon is shown only for selected rows.
                val colorResId = if (isSelected) 2131100541 else 2131099836
                titleText.setTextColor(
                    ContextCompat.getColor(
                        titleText.context,
                        colorResId
                    )
                )
                (holder0.binding.checkIcon as ImageView).visibility = if (isSelected) View.VISIBLE else View.GONE
                (holder0.binding.root as FrameLayout).postActionOnView {
                    (listener1 as CartDetailPanel).onTempAddressSelected(sub, sub.isSelected)
                }
            }

            else -> {
                // Balance row: the holder must be an AnimatedViewHolder and the item an
                // AccountBalanceModel.
                val holder1 = holder as AnimatedViewHolder
                val model = data as AccountBalanceModel
                // These locals name binding fields by the role they play in this row, and the code
                // below refers to them by those role names.
                val rechargeOnlyTextView = holder1.binding.confirmText
                val toggleButton = holder1.binding.switchView
                val dividerBottom = holder1.binding.plusTxtView
                val dividerTop = holder1.binding.backButton
                val labelView = holder1.binding.postBtn
                val valueView = holder1.binding.extraTitleText
                val switchLayoutBinding = holder1.binding.navigationLayout
                val activeSwitchLayout = switchLayoutBinding.activityRow as LinearLayout
                val guideline = holder1.binding.layoutDivider
                rechargeOnlyTextView.text = model.displayName
                // Shown only when type equals "CheckoutPersonalBalance" exactly and the rule
                // passes isNotBlankText.
                holder1.binding.upperLayout.visibility =
                    if (model.type == "CheckoutPersonalBalance" && TextUtils2.isNotBlankText(
                            model.rule
                        )
                    ) View.VISIBLE else View.GONE
                // The rule text is assigned on every bind, even while its view is hidden.
                holder1.binding.upperLayout.text = model.rule
                holder1.binding.titleText.text = model.legacyDescription
                // legacyBalance goes through StringUtils.formatPrice before it is displayed.
                holder1.binding.actionText.text = StringUtils.formatPrice(model.legacyBalance)
                // The container is shown if any of the three flags is set. With all three false it
                // is hidden, and showLabel and showRecharge below are then both false as well.
                holder1.binding.imageLayout.visibility =
                    if (model.isLegacy || model.isAllowBalanceRefund || model.isAllowRecharge) View.VISIBLE else View.GONE
                // showLabel and showRecharge are both true only when isLegacy is false and both
                // isAllowBalanceRefund and isAllowRecharge are true.
                val showLabel = model.isLegacy || model.isAllowBalanceRefund
                labelView.visibility = if (showLabel) View.VISIBLE else View.GONE
                // Posted with a delay of 1 and index 0. The dividerTop runnable below uses index
                // 1, and both carry this adapter, the holder and the model.
                labelView.postRunnableOnViewDelayed(
                    InvokeHolderRunnable(this, holder1, model, 0),
                    1
                )
                // Recharge views appear only for non-legacy models that allow recharge, so
                // isLegacy true hides them even when isAllowRecharge is true.
                val showRecharge = !model.isLegacy && model.isAllowRecharge
                dividerTop.visibility = if (showRecharge) View.VISIBLE else View.GONE
                dividerBottom.visibility = if (showRecharge) View.VISIBLE else View.GONE
                // Bold is applied through the view's paint on every bind, whether or not the view
                // is visible.
                dividerBottom.paint.setFakeBoldText(true)
                dividerTop.postRunnableOnViewDelayed(
                    InvokeHolderRunnable(this, holder1, model, 1),
                    1
                )
                // Guideline position comes from the two flags: both give 0.5, label only gives
                // 0.0, anything else gives 1.0. For example, isLegacy true with isAllowRecharge
                // true gives showLabel true and showRecharge false, so 0.0. isLegacy false, refund
                // false and recharge true gives 1.0.
                if (showLabel && showRecharge) {
                    guideline.setGuidelinePercent(0.5f)
                } else if (showLabel) {
                    guideline.setGuidelinePercent(0.0f)
                } else {
                    guideline.setGuidelinePercent(1.0f)
                }
                // The checked state is restored before the new SwitchModeListener (code 2) is
                // attached, so that listener does not receive this setChecked.
                toggleButton.setChecked(model.isOnlyRecharge)
                toggleButton.setOnCheckedChangeListener(SwitchModeListener(this, 2))
                // The activity row needs both a visible recharge section and a non-blank
                // activityTitle. Its text view is reached through the switch layout's nested
                // binding.
                if (showRecharge && StringUtils.isNotBlankString(model.activityTitle)) {
                    activeSwitchLayout.visibility = View.VISIBLE
                    val activeTextView = (switchLayoutBinding.activityInfo as Z_2).c as TextView
                    activeTextView.text = model.activityTitle
                } else {
                    activeSwitchLayout.visibility = View.GONE
                }
                // The bonus line shows only when the amount is non-null and above zero; an amount
                // of 0 hides it.
                if (model.rechargeActivityAmount != null && model.rechargeActivityAmount!!.amount > 0) {
                    valueView.visibility = View.VISIBLE
                    // The text comes from a format string resource filled with displayAmount.
                    val label: String = valueView.context.getString(
                        2131952354,
                        model.rechargeActivityAmount!!.displayAmount
                    )
                    valueView.text = label
                } else {
                    valueView.visibility = View.GONE
                }
            }
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
    ): RecyclerView.ViewHolder {
        // Branches on the same viewType as bindViewHolder, so each holder created here matches the
        // casts made there.
        when (viewType) {
            0 -> {
                // The address row uses its generated binding. The inflater must be non-null
                // because !! throws otherwise.
                val binding =
                    ItemCartAddressBinding.inflate(inflater!!, parent)
                return TempAddressHolder(binding)
            }

            else -> {
                // Inflated with attachToRoot false, so the parent only supplies layout parameters.
                // The root view is cast to LinearLayout further down.
                val view =
                    inflater!!.inflate(2131558656, parent, false)
                // Id reported when a required child view is missing
                var missingId = 2131361861
                // Each lookup first stores its id in missingId, so when a lookup returns null the
                // nesting falls through to the throw at the end with that id. For example, if the
                // title view is absent, missingId holds 2131361944 and that resource's name goes
                // into the message.
                val container = ViewFinder.findChildViewById(2131361861, view) as ConstraintLayout?
                if (container != null) {
                    missingId = 2131361944
                    val title = ViewFinder.findChildViewById(2131361944, view) as TextView?
                    if (title != null) {
                        missingId = 2131361945
                        val subtitle = ViewFinder.findChildViewById(2131361945, view) as AppCompatTextView?
                        if (subtitle != null) {
                            missingId = 2131362008
                            val value = ViewFinder.findChildViewById(2131362008, view) as TextView?
                            if (value != null) {
                                missingId = 2131362016
                                // Checked for presence only; this Space is not passed to the
                                // binding.
                                if ((ViewFinder.findChildViewById(2131362016, view) as Space?) != null) {
                                    missingId = 2131362026
                                    val statusText = ViewFinder.findChildViewById(2131362026, view) as TextView?
                                    if (statusText != null) {
                                        missingId = 2131362027
                                        val dividerTop = ViewFinder.findChildViewById<View>(2131362027, view)
                                        if (dividerTop != null) {
                                            missingId = 2131362213
                                            val dividerBottom = ViewFinder.findChildViewById<View>(2131362213, view)
                                            if (dividerBottom != null) {
                                                missingId = 2131362359
                                                val guideline = ViewFinder.findChildViewById(2131362359, view) as Guideline?
                                                if (guideline != null) {
                                                    missingId = 2131362400
                                                    val switchLayout = ViewFinder.findChildViewById<View>(2131362400, view)
                                                    if (switchLayout != null) {
                                                        // The switch layout's two nested children are
                                                        // handled differently from the others: a missing
                                                        // child throws right here with its own id's resource
                                                        // name instead of going through missingId.
                                                        val activityRow = switchLayout as LinearLayout
                                                        val activityView = ViewFinder.findChildViewById<View>(2131362695, switchLayout)
                                                        if (activityView == null) {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    switchLayout.getResources().getResourceName(2131362695)
                                                                )
                                                            )
                                                        }
                                                        val activityTitleView =
                                                            ViewFinder.findChildViewById(2131362006, activityView) as TextView?
                                                        if (activityTitleView == null) {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    activityView.getResources().getResourceName(2131362006)
                                                                )
                                                            )
                                                        }
                                                        val activityLayout = activityView as LinearLayout
                                                        val activityBinding = Z_2(activityLayout, activityTitleView, 12)
                                                        // The activity row is passed twice, together with
                                                        // the nested binding built just above.
                                                        val switchBinding =
                                                            SwitchActionBinding(24, activityRow, activityRow, activityBinding)
                                                        // Top-level lookups resume once the nested switch
                                                        // binding has been built.
                                                        missingId = 2131362782
                                                        val icon = ViewFinder.findChildViewById(2131362782, view) as ImageView?
                                                        if (icon != null) {
                                                            missingId = 2131362793
                                                            val labelIcon = ViewFinder.findChildViewById(2131362793, view) as ImageView?
                                                            if (labelIcon != null) {
                                                                missingId = 2131362794
                                                                val label = ViewFinder.findChildViewById(2131362794, view) as TextView?
                                                                if (label != null) {
                                                                    missingId = 2131362841
                                                                    val detailText =
                                                                        ViewFinder.findChildViewById(2131362841, view) as TextView?
                                                                    if (detailText != null) {
                                                                        missingId = 2131362897
                                                                        val actionText =
                                                                            ViewFinder.findChildViewById(2131362897, view) as AppCompatTextView?
                                                                        if (actionText != null) {
                                                                            missingId = 2131362960
                                                                            val toggle =
                                                                                ViewFinder.findChildViewById(2131362960, view) as SwitchCompat?
                                                                            if (toggle != null) {
                                                                                missingId = 2131363082
                                                                                // Checked for presence only; this LinearLayout is
                                                                                // not passed to the binding.
                                                                                if ((ViewFinder.findChildViewById(2131363082, view) as LinearLayout?) != null) {
                                                                                    // All the views found are passed to one
                                                                                    // SettingRowBinding in this fixed order, which must
                                                                                    // match its constructor's parameter order.
                                                                                    val binding =
                                                                                        SettingRowBinding(
                                                                                            view as LinearLayout,
                                                                                            container,
                                                                                            title,
                                                                                            subtitle,
                                                                                            value,
                                                                                            statusText,
                                                                                            dividerTop,
                                                                                            dividerBottom,
                                                                                            guideline,
                                                                                            switchBinding,
                                                                                            icon,
                                                                                            labelIcon,
                                                                                            label,
                                                                                            detailText,
                                                                                            actionText,
                                                                                            toggle
                                                                                        )
                                                                                    return AnimatedViewHolder(
                                                                                        binding
                                                                                    )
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a top-level lookup returned null. getResourceName throws
                // Resources.NotFoundException if missingId is not a known resource.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.getResources().getResourceName(
                            missingId
                        )
                    )
                )
            }
        }
    }
}
