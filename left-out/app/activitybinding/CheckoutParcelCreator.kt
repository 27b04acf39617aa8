// Not built: parcel creators that the Parcelize compiler plugin generates, merged by R8 into one class; each of these classes has its own CREATOR in the build, and nothing names this copy; see README "Left out".
package app.activitybinding

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.refund.CloseType
import com.lorrara.android.ui.refusal.Refusal
import com.lorrara.android.ui.refusal.RefusalData
import com.lorrara.checkout.android.model.ABCPayData
import com.lorrara.checkout.android.model.AliPayData
import com.lorrara.checkout.android.model.WxPayData
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.model.pay.PaymentDetail
import com.lorrara.checkout.android.model.refund.BalanceDetail
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.viewmodel.AgreeTermsAction
import com.lorrara.checkout.android.viewmodel.LaunchRefundAction
import com.lorrara.checkout.android.viewmodel.LaunchRefundInfoAction
import com.lorrara.checkout.android.viewmodel.OpenWebAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayActionInit
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionOpenBrowser
import com.lorrara.checkout.android.viewmodel.PayActionSelectPayment
import com.lorrara.checkout.android.viewmodel.PayActionWaitForResume
import com.lorrara.checkout.android.viewmodel.PayStateComplete
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateInit
import com.lorrara.checkout.android.viewmodel.PayStateLoading
import com.lorrara.checkout.android.viewmodel.PayStateManual
import com.lorrara.checkout.android.viewmodel.PayStateQuerying
import com.lorrara.checkout.android.viewmodel.PayStateRecharge
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.android.viewmodel.RechargeAction
import com.lorrara.checkout.android.viewmodel.RechargeAmountAction
import com.lorrara.checkout.android.viewmodel.RechargeReturnPaymentsState
import com.lorrara.checkout.android.viewmodel.RechargeTermsAgreedState
import com.lorrara.checkout.android.viewmodel.RechargeTimeoutState
import com.lorrara.checkout.android.viewmodel.RefundAmountAction
import com.lorrara.checkout.android.widget.CloseBottomState
import com.lorrara.checkout.android.widget.DisableBottomState
import com.lorrara.checkout.android.widget.EnableBottomState

// `kind` selects which parcelable type this creator reads and allocates.
class CheckoutParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Parcels are read by position, so each branch reads fields in exactly the order the matching
   * writer wrote them; reordering, adding or skipping one read shifts every later field. `kind`
   * picks the branch, and any value outside 0 to 28, negatives included, falls through to
   * EnableBottomState.
   */
  override fun createFromParcel(parcel: Parcel): Any =
      when (kind) {
        // The nested RefusalData has no null flag before it and goes through its own creator,
        // which reads a single string, so a Refusal occupies two strings back to back.
        0 -> Refusal(parcel.readString(), parcelableCreator<RefusalData>().createFromParcel(parcel))
        1 -> RefusalData(parcel.readString())
        2 -> AgreeTermsAction(parcel.createStringArrayList())
        3 -> LaunchRefundAction(BalanceDetail.CREATOR.createFromParcel(parcel))
        // A nullable nested parcelable is preceded by an int flag: 0 means null and nothing more
        // is read, and any other value means the RefundInfo fields follow at once.
        4 ->
            LaunchRefundInfoAction(
                if (parcel.readInt() == 0) null
                else RefundInfo.CREATOR.createFromParcel(parcel)
            )
        5 -> OpenWebAction(parcel.readString(), parcel.readString())
        // The enum travels as its constant name. `!!` throws if a null string was stored, and
        // valueOf throws IllegalArgumentException if the name matches no CloseType constant.
        6 -> PayActionCloseCashierDesk(CloseType.valueOf(parcel.readString()!!))
        // Singletons still consume the marker int written for them.
        7 -> {
          // The value read is discarded, and the same object instance is returned whatever it was,
          // so identity checks on the result still hold.
          parcel.readInt()
          PayActionInit
        }
        // The layout is a string, then three optional payloads, each behind its own int flag, then
        // a string. For example, flags 1, 0, 0 read only a WxPayData between the two strings.
        8 ->
            PayActionJumpThirdSdk(
                parcel.readString(),
                if (parcel.readInt() == 0) null else WxPayData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AliPayData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ABCPayData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        9 -> PayActionOpenBrowser(parcel.readString())
        10 -> PayActionSelectPayment(PaymentButton.CREATOR.createFromParcel(parcel))
        // The wrapped PayActionJumpThirdSdk is read inline with no null flag, so its bytes follow
        // exactly the kind-8 layout.
        11 -> PayActionWaitForResume(parcelableCreator<PayActionJumpThirdSdk>().createFromParcel(parcel))
        12 -> {
          parcel.readInt()
          PayStateComplete
        }
        // The order is one int code followed by three strings, and any of the strings can come
        // back null.
        13 ->
            PayStateError(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        // The boolean is stored as an int and read as `!= 0`, so a stored 2 or -1 also gives true.
        // The order is int, string, string, flag, string.
        14 ->
            PayStateFail(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        15 -> {
          parcel.readInt()
          PayStateInit
        }
        16 -> {
          parcel.readInt()
          PayStateLoading
        }
        // The order is a null flag with an optional PaymentDetail, then a string, then a boolean
        // stored as an int.
        17 ->
            PayStateManual(
                if (parcel.readInt() == 0) null
                else PaymentDetail.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0
            )
        18 -> {
          parcel.readInt()
          PayStateQuerying
        }
        19 -> {
          parcel.readInt()
          PayStateRecharge
        }
        20 -> {
          parcel.readInt()
          PayStateSuccess
        }
        21 -> {
          parcel.readInt()
          RechargeAction
        }
        // Both amounts are 8-byte longs read before the PaymentButton. If the writer used writeInt
        // here, every later read would be misaligned.
        22 ->
            RechargeAmountAction(
                parcel.readLong(),
                parcel.readLong(),
                PaymentButton.CREATOR.createFromParcel(parcel)
            )
        23 -> {
          parcel.readInt()
          RechargeReturnPaymentsState
        }
        24 -> {
          parcel.readInt()
          RechargeTermsAgreedState
        }
        25 -> {
          parcel.readInt()
          RechargeTimeoutState
        }
        // The order is a long amount followed by a string.
        26 -> RefundAmountAction(parcel.readLong(), parcel.readString())
        27 -> CloseBottomState(parcel.readString())
        // The three bottom states share the same single-string layout and differ only in the class
        // they construct.
        28 -> DisableBottomState(parcel.readString())
        else -> EnableBottomState(parcel.readString())
      }

  /**
   * Returns an array of `size` nulls whose runtime element type is the class chosen by `kind`. The
   * numbering, including the fallback to EnableBottomState, has to stay in step with
   * createFromParcel, or arrays would come back with the wrong element type.
   */
  override fun newArray(size: Int): Array<out Any?> =
      when (kind) {
        0 -> arrayOfNulls<Refusal>(size)
        1 -> arrayOfNulls<RefusalData>(size)
        2 -> arrayOfNulls<AgreeTermsAction>(size)
        3 -> arrayOfNulls<LaunchRefundAction>(size)
        4 -> arrayOfNulls<LaunchRefundInfoAction>(size)
        5 -> arrayOfNulls<OpenWebAction>(size)
        6 -> arrayOfNulls<PayActionCloseCashierDesk>(size)
        // Singleton kinds still get a typed array of nulls, so their element type matches the
        // object's class.
        7 -> arrayOfNulls<PayActionInit>(size)
        8 -> arrayOfNulls<PayActionJumpThirdSdk>(size)
        9 -> arrayOfNulls<PayActionOpenBrowser>(size)
        10 -> arrayOfNulls<PayActionSelectPayment>(size)
        11 -> arrayOfNulls<PayActionWaitForResume>(size)
        12 -> arrayOfNulls<PayStateComplete>(size)
        13 -> arrayOfNulls<PayStateError>(size)
        14 -> arrayOfNulls<PayStateFail>(size)
        15 -> arrayOfNulls<PayStateInit>(size)
        16 -> arrayOfNulls<PayStateLoading>(size)
        17 -> arrayOfNulls<PayStateManual>(size)
        18 -> arrayOfNulls<PayStateQuerying>(size)
        19 -> arrayOfNulls<PayStateRecharge>(size)
        20 -> arrayOfNulls<PayStateSuccess>(size)
        21 -> arrayOfNulls<RechargeAction>(size)
        22 -> arrayOfNulls<RechargeAmountAction>(size)
        23 -> arrayOfNulls<RechargeReturnPaymentsState>(size)
        24 -> arrayOfNulls<RechargeTermsAgreedState>(size)
        25 -> arrayOfNulls<RechargeTimeoutState>(size)
        26 -> arrayOfNulls<RefundAmountAction>(size)
        27 -> arrayOfNulls<CloseBottomState>(size)
        28 -> arrayOfNulls<DisableBottomState>(size)
        else -> arrayOfNulls<EnableBottomState>(size)
      }
}
