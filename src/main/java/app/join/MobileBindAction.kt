/*
 * Runs one of the steps of BindMobileFragment, chosen by the action number. Actions 0 and 1 both
 * call onCaptchaResult with no captcha, and 2 posts the number and code to
 * "/accounts/updateMobileNumber". Action 3 asks before unbinding, 4 opens a menu whose only item
 * is unbind, 5 ends an unbind and any other value ends a bind. Both endings turn off back
 * navigation, show a toast and remove the fragment from MainActivity.
 */
package app.join

import com.lorrara.android.R
import com.lorrara.android.common.beans.MenuItem
import com.lorrara.android.common.views.MenuItemListView
import com.lorrara.android.home.MainActivity
import app.ui5.createSuffixFlowOnce
import app.balance.NoticeProcessor
import app.ui5.ListUtils
import app.dialog.Dialogs
import app.util3.StringUtils as PhoneUtils
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.utils.ToastHelper
import io.sentry.internal.debugmeta.TaggedDispatcher

/**
 * Click and callback actions for [BindMobileFragment], selected by [action].
 */
class MobileBindAction(
    private val fragment: BindMobileFragment,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                val fragment = fragment
                fragment.onCaptchaResult(null)
            }
            1 -> {
                val fragment = fragment
                fragment.onCaptchaResult(null)
            }
            2 -> {
                // Bind the entered mobile number with the received verify code
                val fragment = fragment
                // Starts the loading state on the fragment before the request goes out.
                fragment.requestActivityCleanup()
                // The number is sent as the raw text of mobileView, with nothing trimmed or
                // reformatted.
                val mobileVal = fragment.mobileView.text.toString()
                val codeVal = fragment.codeView.getCode()
                createSuffixFlowOnce(ApiRequest(1, false), "/accounts/updateMobileNumber", StringPairRequest(mobileVal, codeVal, 0))
                    .map(NoticeProcessor(20)).subscribe(TaggedDispatcher(fragment, mobileVal, 26))
            }
            3 -> {
                // Unbind mobile
                val fragment = fragment
                // If no account is loaded yet, the action does nothing.
                val userAccount = fragment.userAccount ?: return
                // Only a number that passes PhoneUtils.isPhoneNumber can be unbound, after
                // confirming through MobileUnbindClickListener with 0. Otherwise a dialog with
                // only an OK button says it can't be unbound.
                if (PhoneUtils.isPhoneNumber(userAccount.mobileAccount.mobileNumber)) {
                    Dialogs.builder(fragment.baseActivity).apply {
                        setMessage(R.string.unbind_phone_hint)
                        setPositiveButton(R.string.yes, MobileUnbindClickListener(fragment, 0))
                        setNegativeButton(R.string.no, null)
                    }.show()
                } else {
                    Dialogs.builder(fragment.baseActivity).apply {
                        setMessage(R.string.cannot_unbind)
                        setPositiveButton(R.string.OK, null)
                    }.show()
                }
            }
            4 -> {
                // Show unbind menu
                val fragment = fragment
                val menuItems = arrayOf(MenuItem(R.string.unbind, MenuItem.MenuType.UNBIND))
                // The fragment is passed to the menu view along with its single UNBIND item.
                MenuItemListView(fragment.baseActivity, arrayListOf(*menuItems), fragment).show()
            }
            5 -> {
                // Unbind success
                val fragment = fragment
                // This shows its toast through the fragment, while the bind ending below uses
                // ToastHelper.
                fragment.setBackNavigation(false)
                fragment.showToast(R.string.unbind_success)
                (fragment.baseActivity as MainActivity).removeFragment(fragment)
            }
            else -> {
                val fragment = fragment
                fragment.setBackNavigation(false)
                ToastHelper.showToast(R.string.bind_success)
                (fragment.baseActivity as MainActivity).removeFragment(fragment)
            }
        }
    }
}
