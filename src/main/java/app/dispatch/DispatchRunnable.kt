/*
 * Runs one of many small UI and network actions, chosen by an integer kind, so that a single
 * Runnable type can be posted for unrelated screens. The constructor pairs an untyped target with
 * a kind. run casts target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException only when the task runs, not when it is built. Branches that change views
 * must run on the main thread. Kinds 27 and 28 start Rx requests whose results go to callback
 * objects built from the target and a number. Any kind without its own branch reaches else, which
 * expects an AccountBalanceFragment.
 */
package app.dispatch

import android.graphics.drawable.Animatable
import android.view.View
import android.webkit.WebView
import app.ui5.BillApi
import app.di.AccountSession as AccountManager
import base.BasePage
import app.di.BaseFragment2
import app.di.OaidCertCallback as InitTask
import app.di.WebChromeHandler
import callback.ResultCallback
import app.cardbind.CardNumberFragment
import app.balance.BillApiRequest as CheckoutApi
import app.balance.AccountBalanceFragment
import app.balance.BillRequestParams as CheckoutParams
import app.closet.web.ClosetFragment
import com.amap.api.col._3sl.R4_2
import com.lorrara.android.card.entity.show.CardShowActivity
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RatingSubmitRequest
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.barcode.CardScannerView
import com.lorrara.android.common.beans.Closet
import com.lorrara.android.common.beans.DishRemarkForPost
import com.lorrara.android.common.utils.DeviceIdHelper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.order.OrderDetailActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import consumer.ResultConsumer
import app.delegate.DelegatingHolder
import ui.compose.CellDialogFragment
import android.os.Handler as MessageHandler
import app.order2.CartSheetFragment
import app.orders.view.UnpaidOrdersFragment
import app.pay.dialog.MealPlanEntranceDialog
import reminder.NotificationListFragment
import app.remark.RemarkFragment
import subscriber.ResultSubscriber
import text.LabelFormatter
import java.util.concurrent.ScheduledFuture
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Both fields are fixed at construction; what target must be depends entirely on kind.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Only checks that the delegate is present and of the expected type.
                (target as DelegateRef).delegate as DelegatingHolder
            }
            1 -> {
                val packed = target as PendingAction
                // The action's own perform does all the work; this branch only unwraps it.
                packed.perform()
            }
            2 -> {
                val fragment = target as CardNumberFragment
                // The keyboard is hidden before the input is read, then spaces are stripped, so
                // "6222 0000 1111" is sent as "622200001111".
                ViewUtils.hideKeyboard(fragment.context, fragment.numberInput)
                val cleaned = fragment.numberInput.text.toString().replace(" ", "")
                // Loading is shown before the request starts, and the request is registered with
                // the fragment through addTask.
                fragment.showLoading()
                fragment.addTask(LorraraRequest.updateCard(0L, cleaned, true, R4_2(fragment, cleaned, 1)))
            }
            3 -> {
                val canvas = target as CellDialogFragment
                val binding = canvas.binding
                // Each shadow shows only when the list can still scroll toward that edge and isComputingLayout
                // is false. canScrollVertically(1) means there is content below, which drives the
                // bottom shadow.
                binding.bottomShadow.visibility =
                    if (!binding.mainList.isComputingLayout && binding.mainList.canScrollVertically(1)) View.VISIBLE else View.GONE
                binding.topShadow.visibility =
                    if (!binding.mainList.isComputingLayout && binding.mainList.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
            // Kinds 4, 7, 14-18, 23 and 25 were Compose's own tasks (text input commands, slot tables,
            // snapshot observers) merged into this class; Compose runs them itself and nothing here
            // builds them (their lines are in left-out/).
            5 -> {
                val activity = target as CardShowActivity
                // Acts as if the user pressed back, with whatever back handling the activity has.
                activity.onBackPressed()
            }
            6 -> {
                val future = target as ScheduledFuture<*>
                // cancel(true) interrupts the task if it is running; a future that has already
                // finished or been cancelled is left as it is, and cancel returns false.
                future.cancel(true)
            }
            8 -> {
                val handler = target as MessageHandler
                // Only the message code 1 is sent; what it triggers depends on the handler it
                // targets.
                handler.sendEmptyMessage(1)
            }
            9 -> {
                val appInstance = target as MyApplication
                val session = AccountManager.getInstance(appInstance)
                // The user identifier is set only for a logged-in session with a non-null account;
                // otherwise the logger keeps whatever identifier it already had.
                if (session.isLoggedIn()) {
                    val account = session.currentAccount
                    if (account != null) {
                        LogUtils.setUserIdentifier(account.nameForShow)
                    }
                }
            }
            10 -> {
                val step = target as InitTask
                // Passes the account's context together with a PEM certificate literal, exactly as
                // written.
                DeviceIdHelper.fetchDeviceIds(
                    step.account.context,
                    "-----BEGIN CERTIFICATE-----\nMIIFmzCCA4OgAwIBAgIDAZApMA0GCSqGSIb3DQEBCwUAMIGAMQswCQYDVQQGEwJD\nTjEQMA4GA1UECAwHQmVpamluZzEMMAoGA1UECgwDTVNBMREwDwYDVQQLDAhPQUlE\nX1NESzEeMBwGA1UEAwwVY29tLmJ1bi5taWl0bWRpZC5zaWduMR4wHAYJKoZIhvcN\nAQkBFg9tc2FAY2FpY3QuYWMuY24wHhcNMjYwMjExMTAyMjE3WhcNMjcwMjEyMTAy\nMjE3WjCBjDELMAkGA1UEBhMCQ04xEDAOBgNVBAgMB0JlaWppbmcxEDAOBgNVBAcM\nB0JlaWppbmcxGDAWBgNVBAoMD2NyZWF0aXZlX21laWNhbjEbMBkGA1UEAwwSY29t\nLm1laWNhbi5hbmRyb2lkMSIwIAYJKoZIhvcNAQkBFhNjcmVhdGl2ZUBtZWljYW4u\nY29tMIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAshgvU9xluAUrL51T\nam/Ph5Z4yQEL0z3ex9d5tX/eOblLFGGDGmmbiAmI2+Knn2VMkIMsQVE2HwTk6RO3\nHHXDaGYAqdOUU54N9M75HOKY2sCSJDXiAtjRpTe0arjuCmv9Oi0rquTfm3y+/BND\nMGQIp6MUrMH/8jWOUdSydm9yOwZ1u61Um+ymwdEOM+SpridOIT1ZewbUnX1Z750V\nUwQ0Zv3DIMrqRJfgghlvB1Ho8zx3R3h0Sta8e37sECPuY4DJg2ETV2Q+AJidLwpb\nq0EeWrzdsTrsQfB27QfpUIrbDZ0Ar2GNV6eLOxbX5k+icwzUP/70YF8WKzmlRX6G\nP7oKzvkn2bano/pnSkdyoDmgAO+bfM3CXzOlhq2zyZd8R3Nm4Q+JBsEZEwHBye1k\nDiK1s/OQjwnyKGIfJ2ZQZbAjWpiSYej5dpwLZp3zLQ7mGSaP9kCuifyhbcsLGCHp\nFOn4kbCWmrpwX+bA/SMW7yXEUQfh0QrMkimBIPM+15YfdHx4pn1IE9BreOP6Pp8z\n4ewqvQMunVrTMWBce/GdXqWqTiXVDaWViBE/MEB64iZmydfE5YnRkQFvOZFtpGtn\nK+LuhHevCUGvpzfpG0tHQ3rrzgRjrIqqgsuWngNKM/PB0VliIGtNjy02WxLOD3WK\nzcx1giEo55N+CqcMMWCVJ+mactcCAwEAAaMQMA4wDAYDVR0TAQH/BAIwADANBgkq\nhkiG9w0BAQsFAAOCAgEAODzQGx+SSYN3HPMnWdCvtGZjXqXVZH629uiEPaU/tZKl\nmZYbbfC1f7DBhUQjsaGBtFCkfXj3I+FJY3X++wg6yzH1r527vro392H9SQsGb1iR\nrzelvMVM98PH82fnQcIY/3rcvYiyGvEZIjyNwpnZ7DpbgvYwyaAm3u8Arb+k/CKj\nM5OLhFdorSkU9iS6+Zb/5zEMm2i2M+qRFcnNqkpc/qGg4xy97u0XjdNBO9pgAtI7\nAdT0ysK/iSu12yDMiJJG1J3PxLiflsQpsCplSR5+ZRtIL7HcXv5eAcdnVH6bs+Gj\nYwbXGqyXwF+jW+jwlU+lsB1Yr4orw526SJD8FQxZSFfJJo5lJm6On8KaYB2T48yM\njJceGim5NMUZYud3ZVM9VGyEJ+RNDN+aaOouOkW1Bd+IpuxAtjAiIy92ssSer3N4\nEhKhogMxDrND2Rzut/yZFf4wC8eWILhJZFcjVQjAozb0cfnk8v48HVJGZm9BUmpr\n1pfpVP7kE40HmpMn6ZNsux0ZWHk3rDGFNaKAkgKK3wtaBXcEq3ZFVoDc2bzT8npg\nnEMkCQih6I3TaLwnnYEOziNPSfmuJ5aTL3T46gABRHGVsUhsBaR6E6AKkI474I+r\noMTmgbB+rEw4hW+2vfa5ydTkuXQS3K2XgmbjefRhWo5XMeqq1RETVfNS2dCfCyY=\n-----END CERTIFICATE-----\n"
                )
            }
            11 -> {
                val session = target as BasePage
                // The pending flag is cleared before refresh is called, so if refresh sets it
                // again, that new value is not wiped afterwards.
                session.refreshPending = false
                session.refresh()
            }
            12 -> {
                // The handler's owner must be a BaseFragment2 for the toast to show; any other
                // owner throws here.
                val session = (target as WebChromeHandler).owner as BaseFragment2
                session.showToast(com.lorrara.android.R.string.dialog_reservation_purchase_limit)
            }
            13 -> {
                val slot = target as WebView
                // A javascript: URL given to loadUrl runs the script in the page already loaded
                // instead of navigating; the page must define window.surveyApp.
                slot.loadUrl("javascript:window.surveyApp.submitSurveyForm();")
            }
            19 -> {
                // dm7's BarcodeScannerView.stopCamera (R8 had inlined its body here; that body is in left-out/).
                (target as CardScannerView).stopCamera()
            }
            20 -> {
                val slice = target as MealPlanEntranceDialog
                // Moves the second list right by the full width of the list layout so it starts
                // just off-screen; for example, a width of 1080 gives translationX 1080f, while an
                // unmeasured layout of width 0 leaves it in place.
                slice.secondList.translationX = slice.listLayout.width.toFloat()
            }
            21 -> {
                val slice = target as NotificationListFragment
                // The error toast is shown and the pull-to-refresh spinner is stopped, so the list
                // can be pulled again.
                ToastHelper.show(com.lorrara.android.R.string.network_error)
                slice.refreshLayout.setRefreshing(false)
            }
            22 -> {
                val binding = target as CartSheetFragment
                // Opens the cart sheet fully.
                binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
            24 -> {
                val activity = target as OrderDetailActivity
                // Opens the order detail panel fully.
                activity.slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
            26 -> {
                val progress = target as ClosetFragment
                var closetParam = ""
                // Builds the text of a JavaScript array from closetMap, one object literal per
                // entry, each ending in a comma and appended in map iteration order.
                for (entry in progress.closetMap.entries) {
                    val closeParam: String
                    val type = entry.key.type
                    val colors = entry.value
                    if (type == 1) {
                        // Each value becomes text through LabelFormatter(15) and the results are
                        // joined with commas, so values a and b give "a,b" inside the brackets.
                        val boxNumbers = colors.joinToString(",", transform = LabelFormatter(15))
                        val mode = Closet.getTypeByVersion(entry.key.closetVersion)
                        // An unsupported version shows a toast and adds nothing to the array, but
                        // the loop goes on with the other entries.
                        if (mode == "unsupported") {
                            progress.showToast(com.lorrara.android.R.string.closet_unstable)
                            closeParam = ""
                        } else if (mode == "w1") {
                            val code = entry.key.closetCode
                            val id = entry.key.closetId
                            // Only the w1 mode carries pickUpPin, and it comes from the fragment's
                            // closetOrder, not from the map entry.
                            val uuid = progress.closetOrder.closetCode
                            closeParam = "{ mode: '$mode', code: '$code', closetId: '$id', boxNumbers: [$boxNumbers], pickUpPin:'$uuid' },"
                        } else {
                            val code = entry.key.closetCode
                            val id = entry.key.closetId
                            closeParam = "{ mode: '$mode', code: '$code', closetId: '$id', boxNumbers: [$boxNumbers] },"
                        }
                    } else {
                        // For non-type-1 closets with more than two labels, the handle view
                        // becomes the panel's drag view; nothing happens if slidingPanel is null.
                        if (colors.size > 2) {
                            progress.slidingPanel?.setDragView(progress.handleView)
                        }
                        val closetValue = colors.joinToString(",", transform = LabelFormatter(16))
                        val closetName = entry.key.closetCode
                        closeParam = "{ mode: 'special',code: '$closetName',labels: [$closetValue]},"
                    }
                    closetParam += closeParam
                }
                // Two entries produce "app.prepare({ closets: [{...},{...},] })"; an empty map
                // gives "closets: []".
                val cmd = String.format("javascript:app.prepare({ closets: [%s] })", closetParam)
                LogUtils.logString(cmd)
                // The command is logged before it is evaluated in the fragment's web content.
                progress.evaluateJs(cmd)
                // The loading view is hidden right after the script is handed off, without waiting
                // for a reply from the page.
                progress.loadingView?.visibility = View.GONE
            }
            27 -> {
                val adapter = target as RemarkFragment
                // The confirm button is hidden while the spinner shows, so it can't be pressed
                // during the request.
                adapter.loadingView.visibility = View.VISIBLE
                adapter.confirmButton.visibility = View.GONE
                // The loading view's drawable must be Animatable; any other drawable throws here
                // before the request is sent.
                val icon = adapter.loadingView.drawable as Animatable
                icon.start()
                val foldedList = arrayListOf<DishRemarkForPost>()
                for (item in adapter.remarks) {
                    // Only remarks whose local text differs from the saved text are posted; for
                    // example, "no ice" edited to "less ice" is sent. If none changed, an empty
                    // list is still posted.
                    if (!item.localRemark.equals(item.remark)) {
                        foldedList.add(DishRemarkForPost(item.dishId, item.localRemark))
                    }
                }
                // The response goes through RequestCallbacks(10) before reaching the subscriber
                // built with the fragment and the running icon.
                BillApi.post(LorraraRequest(20), "/orders/updateremarks", RatingSubmitRequest(adapter.orderUniqueId, foldedList))
                    .map(RequestCallbacks(10))
                    .subscribe(R4_2(adapter, false, icon, 10))
            }
            28 -> {
                val appBinder = target as UnpaidOrdersFragment
                // The click event is logged before the payment path is chosen, whichever path
                // follows.
                LogUtils.log("event", "batch_pay_click", null, null, null)
                // There are three payment paths, checked in order: the legacy flag first, then the
                // version "V2", then the bill fetch. Each path shows loading before its request.
                if (appBinder.order.isLegacyPay) {
                    appBinder.showLoading()
                    CheckoutApi.unifiedPaymentInfoRequest("CorpOrderUser", appBinder.order.uniqueId).subscribe(
                        ResultCallback(appBinder, 27)
                    )
                } else if ("V2" == appBinder.order.monopolyPaymentVersion) {
                    appBinder.showLoading()
                    val detail = appBinder.order
                    val flow = BillApi.post(LorraraRequest(20), "/orders/checkoutShow", CheckoutParams(detail.uniqueId, 24))
                    val scheduler = AndroidSchedulers.mainThread()
                    val handler = ResultConsumer(appBinder, 23)
                    // Only this path switches to the main thread before its callback; the other
                    // two subscribe without observeOn.
                    flow.observeOn(scheduler).subscribe(handler)
                } else {
                    appBinder.showLoading()
                    BillApi.fetchBill(appBinder.order.uniqueId).subscribe(ResultSubscriber(appBinder, 28))
                }
            }
            else -> {
                val binding = target as AccountBalanceFragment
                // Collapses the balance panel; every kind without its own branch lands here.
                binding.slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }
}
