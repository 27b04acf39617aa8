/*
 * A RecyclerView adapter whose instances each render one row kind, chosen by the integer viewType
 * given at construction. createViewHolder inflates the layout for that viewType and wraps it in a
 * matching holder, sometimes through a generated or hand-built binding object. bindViewHolder
 * switches on the same viewType, casts the holder and the untyped data item to the classes
 * expected for it, and fills the views. The two switches must stay in step: a number added to one
 * needs the same holder class in the other. Several rows also attach click handling through
 * BalanceScreenLauncher, DispatchingAction, ClickDispatcher or a throttled click stream.
 */
package app.cart.remark

import app.adapter.BaseRecyclerAdapter
import app.balance.MealPointPage
import app.remark.EmptyRemarkViewHolder as BalanceMoreViewHolder
import app.remark.RemarkViewHolder as BalanceRemarkViewHolder
import app.mealplan.DispatchingAction
import app.balance2.BlankViewHolder as BalanceBlankViewHolder
import app.balance2.SwitchRowViewHolder as BalanceCommonViewHolder
import app.balance2.EmptyViewHolder as BalanceListEmptyHolder
import app.balance2.LinearBindingViewHolder as BalanceRefundShowViewHolder
import app.balance2.RelativeBindingViewHolder as BalanceRefundViewHolder
import app.balance2.BalanceScreenLauncher
import app.balance2.MultiTextViewHolder as BalanceTextViewHolder
import app.balance2.TitleViewHolder as BalanceTitleViewHolder
import app.balance2.SwitchTextViewHolder as BalanceViewHolder
import app.balance2.FrameBindingViewHolder as BillBlankFlowLayout
import app.balance2.SingleTextViewHolder as BillLabelViewHolder
import app.balance2.PlainViewHolder as BillMarginViewHolder
import app.balance2.SpacerViewHolder as BillSpacerViewHolder
import app.balance2.NoOpCheckedListener
import app.balance2.SwitchModeListener
import app.balance2.RelativeRowViewHolder as WithdrawalRecordViewHolder
import app.balance2.LinearRowViewHolder as WithdrawalStatusShowViewHolder
import app.tagged.TwoLineBinding
import app.camera.MultiTypeHolder
import app.bill.convert.CommonUtils
import app.util3.DisplayUtils
import app.ui5.ViewFinder
import app.ui5.CollectionUtils2
import app.ui6.ViewClicks
import app.join.BillRealNameViewHolder
import app.ingredient.FoodIngredientViewHolder
import app.favourite.BalanceEmptyViewHolder
import app.payitem.BalanceLegacyTitleViewHolder
import app.payitem.BillYearMonthViewHolder
import app.orderrule.BalanceRuleViewHolder
import app.auth.AuthRepository
import app.dialog.DialogCallback
import app.joinshow.JoinShowBinding
import app.join.JoinBinding
import order.darkdish.BillItemViewHolder
import ui.compose.ClickDispatcher
import ui.filter.BalanceCalendarViewHolder
import ui.filter.BalanceDateSpacerViewHolder
import ui.filter.BalanceSetTypeViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.lorrara.android.cart.binder.CartDishRemarkHeader
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BalanceRefundItemModel
import com.lorrara.android.common.beans.BalanceRefundModel
import com.lorrara.android.common.beans.BillTip
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.DishRemark
import com.lorrara.android.common.beans.DishRemarkHeader
import com.lorrara.android.common.beans.EmptyBillFlow
import com.lorrara.android.common.beans.FavouriteHeader
import com.lorrara.android.common.beans.FoodIngredientTable
import com.lorrara.android.common.beans.Gap
import com.lorrara.android.common.beans.MyCafeteria
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.OldBillFlow
import com.lorrara.android.common.beans.OrderRule
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.beans.PayItemModelNewDivider
import com.lorrara.android.common.beans.RealName
import com.lorrara.android.common.beans.SubsidyModel
import com.lorrara.android.common.beans.WithDrawalItem
import com.lorrara.android.common.beans.WithdrawalStatus
import com.lorrara.android.common.views.CustomTwoFontTextView
import com.lorrara.android.common.views.PayItemView
import com.lorrara.android.payment.binder.BalanceSpace
import com.lorrara.android.payment.binder.BillSpace

import java.util.concurrent.TimeUnit

/**
 * viewType never changes after construction, so every holder this adapter creates and binds goes
 * through the same branch of both switches; any value outside 0 to 27, including negatives, falls
 * to the real-name row.
 */
class MultiTypeBinder(
    val viewType: Int
) : BaseRecyclerAdapter() {

    /**
     * The page argument is not read; this constructor only fixes viewType to 17, the switch row
     * that binds an AccountBalanceModel with a listener that does nothing.
     */
    constructor(input: MealPointPage) : this(17)

    /**
     * Each branch inflates with attachToRoot false, so the new view takes layout params from
     * parent without being added to it. Branches that build a binding object look up required
     * children with ViewFinder and throw NullPointerException carrying the resource name when a
     * child is absent, so a layout mismatch fails when the holder is created rather than at the
     * first bind.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Declared once and assigned inside each branch that inflates by resource ID; the branches
        // using JoinShowBinding or JoinBinding never assign it, which a val allows because it is
        // not read after the switch.
        val viewId: Int

        return when (viewType) {
            0 -> {
                // QuickOrderViewHolder
                viewId = 2131558595
                val view = inflater.inflate(viewId, parent, false)
                QuickOrderViewHolder(view)
            }
            1 -> {
                // BillCounterViewHolder
                viewId = 2131558626
                val view = inflater.inflate(viewId, parent, false)
                BillCounterViewHolder(view)
            }
            2 -> {
                // BillDateSpacerViewHolder
                viewId = 2131558648
                val view = inflater.inflate(viewId, parent, false)
                BillDateSpacerViewHolder(view)
            }
            3 -> {
                // FoodIngredientViewHolder
                viewId = 2131558619
                val view = inflater.inflate(viewId, parent, false)
                // The cast is to a nullable TextView, so a missing child reaches the elvis and
                // produces the explicit error, while a child of another view class fails in the
                // cast itself.
                val nameText = ViewFinder.find(2131362583, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362583)}")
                val ingredientsText = ViewFinder.find(2131362969, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362969)}")
                // The root is cast to LinearLayout, so this layout's top element must be one.
                // TwoLineBinding is also built for viewTypes 9 and 24 with a different trailing
                // integer; the bind step reads the two texts back as titleText and descText in the
                // order they are passed here.
                val binding = TwoLineBinding(
                    view as LinearLayout,
                    nameText,
                    ingredientsText,
                    0
                )
                // The holder receives only the binding, and the bind step for this viewType
                // reaches the texts through holder.binding.
                FoodIngredientViewHolder(binding)
            }
            4 -> {
                // BillItemViewHolder
                viewId = 2131558641
                val view = inflater.inflate(viewId, parent, false)
                BillItemViewHolder(view)
            }
            5 -> {
                // BalanceEmptyViewHolder
                viewId = 2131558602
                val view = inflater.inflate(viewId, parent, false)
                BalanceEmptyViewHolder(view)
            }
            6 -> {
                // BalanceMoreViewHolder
                viewId = 2131558614
                val view = inflater.inflate(viewId, parent, false)
                BalanceMoreViewHolder(view)
            }
            7 -> {
                // BalanceRemarkViewHolder
                viewId = 2131558612
                val view = inflater.inflate(viewId, parent, false)
                // Unlike the ViewFinder branches, these holders get their child views through
                // findViewById with no explicit check here; the fields are set once at creation
                // and reused on every later bind of a recycled holder.
                BalanceRemarkViewHolder(view).apply {
                    nameView = view.findViewById<TextView>(2131362586)
                    remarkView = view.findViewById<TextView>(2131362805)
                }
            }
            8 -> {
                // BillYearMonthViewHolder
                viewId = 2131558615
                val view = inflater.inflate(viewId, parent, false)
                BillYearMonthViewHolder(view)
            }
            9 -> {
                // BalanceLegacyTitleViewHolder
                viewId = 2131558645
                val view = inflater.inflate(viewId, parent, false)
                val titleText = ViewFinder.find(2131361905, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131361905)}")
                val descText = ViewFinder.find(2131362583, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362583)}")
                val binding = TwoLineBinding(
                    view as LinearLayout,
                    titleText,
                    descText,
                    2
                )
                BalanceLegacyTitleViewHolder(binding)
            }
            10 -> {
                // BalanceListEmptyHolder
                viewId = 2131558580
                val view = inflater.inflate(viewId, parent, false)
                BalanceListEmptyHolder(view)
            }
            11 -> {
                // BalanceTextViewHolder
                viewId = 2131558579
                val view = inflater.inflate(viewId, parent, false)
                // All seven views are cached up front because the bind step for viewType 11 shows
                // or hides several of them per balance type on every bind.
                BalanceTextViewHolder(view).apply {
                    titleText = view.findViewById<TextView>(2131362897)
                    subtitleText = view.findViewById<TextView>(2131362159)
                    amountText = view.findViewById<TextView>(2131362738)
                    statusText = view.findViewById<TextView>(2131361937)
                    dateText = view.findViewById<TextView>(2131362347)
                    divider = view.findViewById<View>(2131362009)
                    extraText = view.findViewById<TextView>(2131362006)
                }
            }
            12 -> {
                // BillLabelViewHolder
                viewId = 2131558585
                val view = inflater.inflate(viewId, parent, false)
                BillLabelViewHolder(view).apply {
                    labelText = view.findViewById<TextView>(2131362686)
                }
            }
            13 -> {
                // BillSpacerViewHolder
                viewId = 2131558586
                val view = inflater.inflate(viewId, parent, false)
                BillSpacerViewHolder(view)
            }
            14 -> {
                // BillMarginViewHolder
                viewId = 2131558587
                val view = inflater.inflate(viewId, parent, false)
                BillMarginViewHolder(view)
            }
            15 -> {
                // BalanceViewHolder
                viewId = 2131558601
                val view = inflater.inflate(viewId, parent, false)
                // The bind step for viewType 15 checks this switch and then gives it a
                // SwitchModeListener, so the switch must exist in this layout.
                BalanceViewHolder(view).apply {
                    switchView = view.findViewById<SwitchCompat>(2131362960)
                    titleText = view.findViewById<TextView>(2131362897)
                    subtitleText = view.findViewById<TextView>(2131361944)
                    valueText = view.findViewById<TextView>(2131362738)
                    detailText = view.findViewById<TextView>(2131362841)
                    hintText = view.findViewById<TextView>(2131361945)
                }
            }
            16 -> {
                // BalanceTitleViewHolder
                viewId = 2131558616
                val view = inflater.inflate(viewId, parent, false)
                BalanceTitleViewHolder(view).apply {
                    titleText = view.findViewById<TextView>(2131362254)
                }
            }
            17 -> {
                // BalanceCommonViewHolder
                viewId = 2131558624
                val view = inflater.inflate(viewId, parent, false)
                // In the bind step for viewType 17, valueText receives the rule text and
                // detailText the raw balance, so the IDs chosen here decide where those two values
                // appear.
                BalanceCommonViewHolder(view).apply {
                    switchView = view.findViewById<SwitchCompat>(2131362960)
                    titleText = view.findViewById<TextView>(2131362897)
                    titleText = view.findViewById<TextView>(2131362897)
                    subtitleText = view.findViewById<TextView>(2131362159)
                    valueText = view.findViewById<TextView>(2131362841)
                    detailText = view.findViewById<TextView>(2131361945)
                }
            }
            18 -> {
                // BalanceRefundShowViewHolder
                val binding = JoinShowBinding.inflate(inflater, parent)
                BalanceRefundShowViewHolder(binding)
            }
            19 -> {
                // BalanceRefundViewHolder
                val binding = JoinBinding.inflate(inflater, parent)
                BalanceRefundViewHolder(binding)
            }
            20 -> {
                // BalanceBlankViewHolder
                viewId = 2131558627
                val view = inflater.inflate(viewId, parent, false)
                BalanceBlankViewHolder(view)
            }
            21 -> {
                // BillBlankFlowLayout
                viewId = 2131558629
                val view = inflater.inflate(viewId, parent, false)
                val testText = ViewFinder.find(2131362640, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362640)}")
                // A DialogCallback object serves here as the binding, built from the FrameLayout
                // root, a false flag, the text view and a trailing integer; the bind step for
                // viewType 21 reads the text back as binding.textView to attach its click action.
                val binding = DialogCallback(
                    view as FrameLayout,
                    false,
                    testText,
                    13
                )
                BillBlankFlowLayout(binding)
            }
            22 -> {
                // WithdrawalStatusShowViewHolder
                val binding = JoinShowBinding.inflate(inflater, parent)
                WithdrawalStatusShowViewHolder(binding)
            }
            23 -> {
                // WithdrawalRecordViewHolder
                val binding = JoinBinding.inflate(inflater, parent)
                WithdrawalRecordViewHolder(binding)
            }
            24 -> {
                // BalanceRuleViewHolder
                viewId = 2131558637
                val view = inflater.inflate(viewId, parent, false)
                val titleText = ViewFinder.find(2131362089, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362089)}")
                val valueText = ViewFinder.find(2131363029, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363029)}")
                val binding = TwoLineBinding(
                    view as LinearLayout,
                    titleText,
                    valueText,
                    1
                )
                BalanceRuleViewHolder(binding)
            }
            25 -> {
                // BalanceSetTypeViewHolder
                viewId = 2131558589
                val view = inflater.inflate(viewId, parent, false)
                // This lookup only enforces that the layout contains the child, since the holder
                // itself is given nothing but the root LinearLayout.
                val centerTitle = ViewFinder.find(2131362212, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362212)}")
                BalanceSetTypeViewHolder(view as LinearLayout)
            }
            26 -> {
                // BalanceDateSpacerViewHolder
                viewId = 2131558620
                val view = inflater.inflate(viewId, parent, false)
                BalanceDateSpacerViewHolder(view)
            }
            27 -> {
                // BalanceCalendarViewHolder
                viewId = 2131558622
                val view = inflater.inflate(viewId, parent, false)
                val itemLayout = ViewFinder.find(2131362663, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362663)}")
                val expireText = ViewFinder.find(2131362937, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362937)}")
                val feeText = ViewFinder.find(2131363014, view) as CustomTwoFontTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363014)}")
                val periodText = ViewFinder.find(2131363029, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363029)}")
                // The bind step for viewType 27 casts this binding's fields back to
                // RelativeLayout, LinearLayout, CustomTwoFontTextView and TextView, so the
                // argument classes passed here must stay consistent with those casts.
                val binding = MultiTypeHolder(
                    view as RelativeLayout,
                    itemLayout,
                    expireText,
                    feeText,
                    periodText,
                    20
                )
                BalanceCalendarViewHolder(binding)
            }
            else -> {
                // BillRealNameViewHolder
                viewId = 2131558643
                val view = inflater.inflate(viewId, parent, false)
                val nameText = ViewFinder.find(2131362580, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362580)}")
                val idText = ViewFinder.find(2131362583, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362583)}")
                // The binding takes a leading integer before the root and the two texts; the bind
                // step reads them back as nameView, realNameView and rootView.
                val binding = AuthRepository(
                    27,
                    view as LinearLayout,
                    nameText,
                    idText
                )
                BillRealNameViewHolder(binding)
            }
        }
    }

    /**
     * Each branch casts data to a non-null type, so a null item or an item of the wrong class
     * throws in the cast. Some branches only cast, leaving the inflated layout as it is. Because
     * holders are recycled, the branches that do fill views set both the shown and the hidden
     * state, so no state is carried over from an earlier item.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        // Both locals are shared by the branches: viewTypes 18 and 22 assign bgRes on both paths
        // before using it, and viewType 27 resets statusLabel to an empty string before reading
        // it.
        var bgRes = 2131099814
        var statusLabel = ""

        when (viewType) {
            0 -> {
                // QuickOrderViewHolder
                (holder as QuickOrderViewHolder)
                val cartHeader = data as CartDishRemarkHeader
            }
            1 -> {
                // BillCounterViewHolder
                (holder as BillCounterViewHolder)
                val counterText = data as String
                (holder.itemView as TextView).setText(counterText)
            }
            2 -> {
                // BillDateSpacerViewHolder
                (holder as BillDateSpacerViewHolder)
                val dateText = data as String
            }
            3 -> {
                // FoodIngredientViewHolder
                (holder as FoodIngredientViewHolder).binding.apply {
                    val table = data as FoodIngredientTable
                    // The name fills the first text given to TwoLineBinding at creation and the
                    // ingredient list fills the second.
                    titleText.setText(table.name)
                    descText.setText(table.ingredients)
                }
            }
            4 -> {
                // BillItemViewHolder
                (holder as BillItemViewHolder)
                val billItem = data as PayItemModel
                (holder.itemView as PayItemView).setData(billItem)
            }
            5 -> {
                // BalanceEmptyViewHolder
                (holder as BalanceEmptyViewHolder)
                val emptyState = data as FavouriteHeader
            }
            6 -> {
                // BalanceMoreViewHolder
                (holder as BalanceMoreViewHolder)
                val moreState = data as DishRemarkHeader
            }
            7 -> {
                // BalanceRemarkViewHolder
                (holder as BalanceRemarkViewHolder).apply {
                    val remarkItem = data as DishRemark
                    val nameV = nameView
                    val remarkV = remarkView
                    nameV.setText(remarkItem.dishName)
                    val remarkText = remarkItem.remark
                    // TextUtils.isEmpty is true for both null and "", so a remark of "" shows the
                    // fixed string resource, while "no ice" is shown as given.
                    if (TextUtils.isEmpty(remarkText)) {
                        remarkV.setText(2131952740)
                    } else {
                        remarkV.setText(remarkText)
                    }
                }
            }
            8 -> {
                // BillYearMonthViewHolder
                (holder as BillYearMonthViewHolder)
                val yearMonth = data as PayItemModelNewDivider
            }
            9 -> {
                // BalanceLegacyTitleViewHolder
                (holder as BalanceLegacyTitleViewHolder)
                val legacyTitle = data as PayItemModelNew
                holder.binding.apply {
                    // The item name goes to descText, and titleText gets a formatted string
                    // resource with the amount as its format argument.
                    descText.setText(legacyTitle.name)
                    titleText.setText(titleText.context.getString(2131953387, legacyTitle.amount))
                }
            }
            10 -> {
                // BalanceListEmptyHolder
                (holder as BalanceListEmptyHolder)
                val listEmpty = data as BalanceSpace
            }
            11 -> {
                // BalanceTextViewHolder
                (holder as BalanceTextViewHolder).apply {
                    val bill = data as AccountBalanceModel
                    val nameV = titleText
                    val dv = divider
                    val status = statusText
                    val dateV = dateText
                    val amountV = amountText
                    val root = itemView

                    nameV.setText(bill.displayName)
                    val type = bill.type
                    // Formatted once here and reused by every type except MealPoint, which shows
                    // legacyBalance through toString without price formatting.
                    val balanceText = StringUtils.formatPrice(bill.legacyBalance)

                    subtitleText.setText(bill.legacyDescription)
                    // The date line starts hidden for every type except SpecialPersonalBalance,
                    // whose branch below decides it from giftText; this clears a date left over
                    // from a recycled row.
                    if (!"SpecialPersonalBalance".equals(type)) {
                        dateV.setVisibility(View.GONE)
                    }

                    // Likewise the divider is hidden unless the type is General or Checkout
                    // personal balance, whose branch below decides it from activityTitle.
                    if (!"GeneralPersonalBalance".equals(type) && !"CheckoutPersonalBalance".equals(type)) {
                        dv.setVisibility(View.GONE)
                    }

                    when (type) {
                        "MealPoint" -> {
                            root.setBackgroundResource(2131231097)
                            amountV.setVisibility(View.GONE)
                            status.setText(bill.legacyBalance.toString())
                            // Each type hands the model to BalanceScreenLauncher with its own
                            // integer (2 for MealPoint, 1 for Subsidy, 3 for
                            // SpecialPersonalBalance, 0 for General and Checkout), through
                            // CommonUtils.postRunnableOnView on the row root.
                            CommonUtils.postRunnableOnView(root, BalanceScreenLauncher(bill, 2))
                        }
                        "Subsidy" -> {
                            root.setBackgroundResource(2131231073)
                            // Setting VISIBLE and then calling setVisible leaves the final state
                            // to the period check, so a blank period such as "" ends hidden and
                            // "Jan 1 - Jan 31" ends shown.
                            amountV.setVisibility(View.VISIBLE)
                            DisplayUtils.setVisible(StringUtils.isNotBlankString(bill.legacyPeriod), amountV)
                            amountV.setText(bill.legacyPeriod)
                            status.setText(balanceText)
                            CommonUtils.postRunnableOnView(root, BalanceScreenLauncher(bill, 1))
                        }
                        "SpecialPersonalBalance" -> {
                            root.setBackgroundResource(2131231117)
                            amountV.setVisibility(View.GONE)
                            status.setText(balanceText)
                            CommonUtils.postRunnableOnView(root, BalanceScreenLauncher(bill, 3))
                            // Gift text reuses the date view: a non-blank text shows it there, and
                            // a blank one hides the view again.
                            if (StringUtils.isNotBlankString(bill.giftText)) {
                                dateV.setText(bill.giftText)
                                dateV.setVisibility(View.VISIBLE)
                            } else {
                                dateV.setVisibility(View.GONE)
                            }
                        }
                        "CheckoutPersonalBalance", "GeneralPersonalBalance" -> {
                            root.setBackgroundResource(2131231117)
                            amountV.setVisibility(View.GONE)
                            status.setText(balanceText)
                            CommonUtils.postRunnableOnView(root, BalanceScreenLauncher(bill, 0))
                            // A non-blank activityTitle shows the divider and fills extraText; a
                            // blank title hides only the divider and leaves extraText unchanged.
                            if (StringUtils.isNotBlankString(bill.activityTitle)) {
                                dv.setVisibility(View.VISIBLE)
                                extraText.setText(bill.activityTitle)
                            } else {
                                dv.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }
            12 -> {
                // BillLabelViewHolder
                (holder as BillLabelViewHolder)
                val labelText = data as String
                holder.labelText.setText(labelText)
            }
            13 -> {
                // BillSpacerViewHolder
                (holder as BillSpacerViewHolder)
                val spacerData = data as BillSpace
                // Only logs the item view's current height, which is 0 before the view has gone
                // through its first layout pass.
                LogUtils.logObject(holder.itemView.height)
            }
            14 -> {
                // BillMarginViewHolder
                (holder as BillMarginViewHolder)
                val marginData = data as BillTip
            }
            15 -> {
                // BalanceViewHolder
                (holder as BalanceViewHolder).apply {
                    val subsidy = data as SubsidyModel
                    titleText.setText(subsidy.displayName)
                    subtitleText.setText(subsidy.desc)
                    // Same pattern as the Subsidy balance row: the period view is hidden when the
                    // period is blank, then its text is set either way.
                    DisplayUtils.setVisible(StringUtils.isNotBlankString(subsidy.period), valueText)
                    valueText.setText(subsidy.period)
                    detailText.setText(subsidy.rule)
                    hintText.setText(StringUtils.formatPrice(subsidy.balance))
                    // setChecked runs while the listener from any earlier bind is still attached,
                    // and the new SwitchModeListener, given this adapter and 0, replaces it only
                    // afterwards.
                    switchView.setChecked(subsidy.isOnlyRecharge)
                    switchView.setOnCheckedChangeListener(SwitchModeListener(this@MultiTypeBinder, 0))
                }
            }
            16 -> {
                // BalanceTitleViewHolder
                (holder as BalanceTitleViewHolder)
                val titleData = data as EmptyBillFlow
                holder.titleText.setText(titleData.emptyId)
            }
            17 -> {
                // BalanceCommonViewHolder
                (holder as BalanceCommonViewHolder).apply {
                    val common = data as AccountBalanceModel
                    titleText.setText(common.displayName)
                    subtitleText.setText(common.legacyDescription)
                    valueText.setText(common.legacyRule)
                    // The balance is shown through toString, without the price formatting the
                    // other rows use, and the NoOpCheckedListener replaces any listener a recycled
                    // switch still had.
                    detailText.setText(common.legacyBalance.toString())
                    switchView.setChecked(common.isOnlyRecharge)
                    switchView.setOnCheckedChangeListener(NoOpCheckedListener())
                }
            }
            18 -> {
                // BalanceRefundShowViewHolder
                (holder as BalanceRefundShowViewHolder).apply {
                    val refundItem = data as BalanceRefundModel
                    val requestAmount = refundItem.requestAmount
                    val undoLayout = binding.join as FrameLayout
                    val refundLayout = binding.clip as RelativeLayout
                    val topSpacer = binding.watchdog as Space
                    // True only when tradeStatus equals "PartialSuccess" exactly; a null or
                    // different status gives false.
                    val isShow = "PartialSuccess".equals(refundItem.tradeStatus)

                    // The undo and refund blocks, the top spacer and the background color all
                    // follow the same flag, and each is set on both paths so a recycled row that
                    // showed a partial refund is reset.
                    DisplayUtils.setVisible(isShow, undoLayout, refundLayout)
                    if (isShow) {
                        topSpacer.setVisibility(View.VISIBLE)
                        bgRes = 2131099806
                    } else {
                        topSpacer.setVisibility(View.GONE)
                        bgRes = 2131099814
                    }

                    undoLayout.setBackgroundResource(bgRes)

                    (binding.secondary as TextView).setText(2131953021)
                    (binding.lateral as TextView).setText(StringUtils.formatPrice(requestAmount))
                    (binding.interim as TextView).setText(2131952288)
                    (binding.tertiary as TextView).setText(StringUtils.formatPrice(refundItem.failedAmount))
                    (binding.quaternary as TextView).setText(2131953019)
                    (binding.trailing as TextView).setText(refundItem.formatDateAndTime)
                    (binding.slap as AppCompatTextView).setText(StringUtils.formatPrice(requestAmount))
                }
            }
            19 -> {
                // BalanceRefundViewHolder
                (holder as BalanceRefundViewHolder).apply {
                    val refundRecord = data as BalanceRefundItemModel
                    // Unknown or null statuses map to 0, which the check below turns into an empty
                    // text so a recycled row does not keep an old status; for example "Pending"
                    // picks its resource and "Refunding" gives "".
                    val statusResId = when (refundRecord.tradeStatus) {
                        "Fail" -> 2131952283
                        "Pending" -> 2131952994
                        "Success" -> 2131953204
                        else -> 0
                    }

                    if (statusResId > 0) {
                        (binding.interval as TextView).setText(statusResId)
                    } else {
                        (binding.interval as TextView).setText("")
                    }

                    val statusV = binding.picture as TextView
                    val nameV = binding.quaternary as TextView
                    val clickArea = binding.text as View
                    val latestDivider = binding.slap as View
                    val divider = binding.trailing as View
                    val amountV = binding.tertiary as TextView

                    val ctx = statusV.context
                    // The payment method name is inserted as the format argument of a string
                    // resource.
                    statusV.setText(ctx.getString(2131953101, refundRecord.paymentMethodName))
                    nameV.setText(refundRecord.externalTradeNo)
                    amountV.setText(refundRecord.amount)

                    // Exactly one of the two dividers is visible: the last record shows divider
                    // and hides latestDivider, every other record does the opposite.
                    if (refundRecord.isLast) {
                        divider.setVisibility(View.VISIBLE)
                        latestDivider.setVisibility(View.GONE)
                    } else {
                        divider.setVisibility(View.GONE)
                        latestDivider.setVisibility(View.VISIBLE)
                    }

                    // The click action carries the record and the integer 1; viewTypes 21 and 23
                    // use the same DispatchingAction with 2 and 3.
                    CommonUtils.postActionOnView(clickArea, DispatchingAction(refundRecord, 1))

                    val externalNo = refundRecord.externalTradeNo
                    // Only null or "" count as missing, so a value of " " still shows the click
                    // area, the number and the clearance label.
                    val hasExternal = externalNo != null && externalNo.length != 0
                    DisplayUtils.setVisible(hasExternal, clickArea, nameV, binding.clearance as TextView)
                }
            }
            20 -> {
                // BalanceBlankViewHolder
                (holder as BalanceBlankViewHolder)
                val blankData = data as NoMoreBill
            }
            21 -> {
                // BillBlankFlowLayout
                (holder as BillBlankFlowLayout).apply {
                    val oldBill = data as OldBillFlow
                    val accountBalanceModel = oldBill.accountBalanceModel
                    // Only the text view gets the action, built from the nested
                    // AccountBalanceModel and the integer 2.
                    CommonUtils.postActionOnView(binding.textView as TextView, DispatchingAction(accountBalanceModel, 2))
                }
            }
            22 -> {
                // WithdrawalStatusShowViewHolder
                (holder as WithdrawalStatusShowViewHolder).apply {
                    val statusItem = data as WithdrawalStatus
                    val refundedAmount = statusItem.refundedAmountInCent
                    val requestAmount = statusItem.requestedAmountInCent
                    // Both values are in cents, so requesting 1000 with 300 refunded gives 700,
                    // which formatPrice shows as the amount not yet refunded.
                    val undoAmount = requestAmount - refundedAmount

                    val undoLayout = binding.join as FrameLayout
                    val refundLayout = binding.clip as RelativeLayout
                    val topSpacer = binding.watchdog as Space
                    val isShow = "PARTIAL".equals(statusItem.status)

                    DisplayUtils.setVisible(isShow, undoLayout, refundLayout)
                    // The blocks follow the "PARTIAL" status alone, but the spacer and the other
                    // background also require isDetailPage, so a partial row off the detail page
                    // shows the blocks without the spacer and on the default color.
                    if (isShow && statusItem.isDetailPage) {
                        topSpacer.setVisibility(View.VISIBLE)
                        bgRes = 2131099806
                    } else {
                        topSpacer.setVisibility(View.GONE)
                        bgRes = 2131099814
                    }

                    undoLayout.setBackgroundResource(bgRes)

                    (binding.lateral as TextView).setText(StringUtils.formatPrice(refundedAmount))
                    (binding.tertiary as TextView).setText(StringUtils.formatPrice(undoAmount))

                    (binding.trailing as TextView).setText(
                        DateUtils2.formatTimestamp(statusItem.timestamp, "yyyy.MM.dd HH:mm")
                    )

                    (binding.slap as AppCompatTextView).setText(StringUtils.formatPrice(requestAmount))
                }
            }
            23 -> {
                // WithdrawalRecordViewHolder
                (holder as WithdrawalRecordViewHolder).apply {
                    val recordItem = data as WithDrawalItem

                    val statusV = binding.picture as TextView
                    val nameV = binding.quaternary as TextView
                    val clickArea = binding.text as View
                    val latestDivider = binding.slap as View
                    val divider = binding.trailing as View
                    val amountV = binding.tertiary as TextView

                    val ctx = statusV.context
                    statusV.setText(ctx.getString(2131953101, recordItem.tradeTypeLabel))
                    nameV.setText(recordItem.tradeNumber)
                    // Unlike the refund record row, the amount here is in cents and goes through
                    // formatPrice, and there is no visibility check on the trade number.
                    amountV.setText(StringUtils.formatPrice(recordItem.amountInCent))

                    if (recordItem.isLast) {
                        divider.setVisibility(View.VISIBLE)
                        latestDivider.setVisibility(View.GONE)
                    } else {
                        divider.setVisibility(View.GONE)
                        latestDivider.setVisibility(View.VISIBLE)
                    }

                    CommonUtils.postActionOnView(clickArea, DispatchingAction(recordItem, 3))
                }
            }
            24 -> {
                // BalanceRuleViewHolder
                (holder as BalanceRuleViewHolder).binding.apply {
                    val orderRule = data as OrderRule
                    // The rule title fills descText and the rule text fills titleText, the two
                    // texts given to TwoLineBinding at creation.
                    descText.setText(orderRule.title)
                    titleText.setText(orderRule.fetchRulesText())
                }
            }
            25 -> {
                // BalanceSetTypeViewHolder
                (holder as BalanceSetTypeViewHolder)
                val setTypeData = data as MyCafeteria
                // The raw integers 0 and 8 are the platform values of View.VISIBLE and View.GONE,
                // so a cafeteria with isDeliveryEmpty true hides the whole row.
                holder.itemView.setVisibility(if (!setTypeData.isDeliveryEmpty) 0 else 8)
            }
            26 -> {
                // BalanceDateSpacerViewHolder
                (holder as BalanceDateSpacerViewHolder)
                val dateData = data as Gap
            }
            27 -> {
                // BalanceCalendarViewHolder
                (holder as BalanceCalendarViewHolder).binding.apply {
                    val calendarData = data as CalendarItem
                    val textView = quinary as TextView
                    val layout = secondary as LinearLayout

                    textView.setText(calendarData.title)
                    val fontText = quaternary as CustomTwoFontTextView
                    fontText.setTextWithColonAndHyphen(calendarData.fetchPostBoxOpenTime())
                    val statusText = tertiary as TextView
                    statusText.setText(calendarData.fetchStatusStringWithoutOrder())

                    val orderStatus = calendarData.status
                    // Kotlin == on strings compares content and accepts null, so only "AVAILABLE"
                    // or "ORDER" enables the three texts; any other status, or null, shows them
                    // disabled.
                    val isAvailable = ("AVAILABLE" == orderStatus) || ("ORDER" == orderStatus)
                    textView.setEnabled(isAvailable)
                    fontText.setEnabled(isAvailable)
                    statusText.setEnabled(isAvailable)

                    val corpOrderUser = calendarData.getCorpOrderUser()
                    // Three outcomes: null when there is no corporate order user, false when its
                    // dish list is empty, true otherwise; the check below treats the first two the
                    // same.
                    val hasOrderItem = if (corpOrderUser != null) {
                        !CollectionUtils2.isEmpty(corpOrderUser.fetchOrderDishItemList())
                    } else {
                        null
                    }

                    if (hasOrderItem == null || !hasOrderItem) {
                        // Without ordered dishes, the dish list is hidden and the status text
                        // keeps the text set above on a fixed background.
                        layout.setVisibility(View.GONE)
                        statusText.setBackgroundResource(2131231096)
                    } else {
                        // Reached only when hasOrderItem is true, which required getCorpOrderUser
                        // to be non-null above.
                        val statusContainer = calendarData.getCorpOrderUser().fetchOrderStatusContainer(true)
                        val color = ContextCompat.getColor(statusText.context, statusContainer.getFillColor())
                        val colors = intArrayOf(color, color)
                        // Both gradient stops use the same color, so the drawable is a flat fill;
                        // a new drawable with 4dp corners is built on every bind.
                        val drawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
                        drawable.setCornerRadius(DisplayUtils.dpToPx(4.0f))
                        statusText.setBackground(drawable)

                        // Reset before use, so a status container with resource ID 0 leaves the
                        // status text empty, replacing the text set above.
                        statusLabel = ""
                        if (statusContainer.getStatusResId() != 0) {
                            statusLabel = statusText.context.getString(statusContainer.getStatusResId())
                        }

                        statusText.setText(statusLabel)
                        layout.setVisibility(View.VISIBLE)

                        // The dish list is non-empty here because hasOrderItem was true, so the
                        // old rows are always removed before new ones are added, and a recycled
                        // holder does not pile up rows from an earlier day.
                        val corpOrderUser = calendarData.getCorpOrderUser()
                        if (corpOrderUser != null) {
                            val orderDishes = corpOrderUser.fetchOrderDishItemList()
                            if (!orderDishes.isEmpty()) {
                                layout.removeAllViews()
                                for (dishItem in orderDishes) {
                                    // The first entry is the dish title and the second is a string
                                    // resource formatted with the dish count.
                                    val line = arrayOf(dishItem.dish.generateTitle(), layout.context.getString(2131953100, dishItem.count))
                                    val dishRow = RelativeLayout(layout.context)
                                    // The row is full width and wraps its content height.
                                    dishRow.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                                    // The same color resource is read for every dish and used for
                                    // both texts of the row.
                                    val lineColor = ContextCompat.getColor(layout.context, 2131099837)

                                    val countText = TextView(dishRow.context)
                                    countText.setId(ViewCompat.generateViewId())
                                    val countParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    // The count sits at the right edge.
                                    countParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                                    countText.setLayoutParams(countParams)
                                    countText.setGravity(Gravity.RIGHT)
                                    countText.setTextColor(lineColor)
                                    countText.setText(line[1])

                                    val nameText = TextView(dishRow.context)
                                    nameText.setId(ViewCompat.generateViewId())
                                    val nameParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    nameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    // The name is aligned left. The 85dp right
                                    // margin keeps it from running under the count, and long names
                                    // wrap to at most two lines.
                                    nameParams.rightMargin = DisplayUtils.dpToPxInt(85.0f)
                                    nameText.setLayoutParams(nameParams)
                                    nameText.setGravity(Gravity.LEFT)
                                    nameText.setTextColor(lineColor)
                                    nameText.setMaxLines(2)
                                    nameText.setText(line[0])

                                    // The name is added before the count; inside the
                                    // RelativeLayout this changes only the drawing order, since
                                    // placement comes from the alignment rules.
                                    dishRow.addView(nameText)
                                    dishRow.addView(countText)
                                    layout.addView(dishRow)
                                }
                            }
                        }
                    }

                    (primary as RelativeLayout).setOnClickListener(
                        ClickDispatcher(
                            calendarData,
                            24
                        )
                    )
                }
            }
            else -> {
                // BillRealNameViewHolder
                (holder as BillRealNameViewHolder).binding.apply {
                    val realName = data as RealName
                    (nameView as TextView).setText(realName.clientDisplayName)

                    // isNullOrBlank is true for null, "" and whitespace, so a real name of "  "
                    // shows the fixed placeholder string, and "Alex" is shown as given.
                    val realNameTextView = realNameView as TextView
                    val realNameText = realName.realName
                    realNameTextView.setText(
                        if (realNameText.isNullOrBlank()) realNameTextView.context.getString(2131952753) else realNameText
                    )

                    // throttle interval below is in seconds
                    val unit = TimeUnit.SECONDS
                    // throttleFirst lets the first click through and drops any further clicks in
                    // the following second before they reach the DialogCallback, which is built
                    // from this binding, a false flag, the RealName and the integer 26.
                    ViewClicks.clicks(rootView as LinearLayout)
                        .throttleFirst(1L, unit)
                        .subscribe(DialogCallback(this, false, realName, 26))
                }
            }
        }
    }
}
