/*
 * Serves as one click listener class for many screens. The integer type chosen at construction
 * picks which branch runs, and target and secondaryTarget are cast to the classes that branch
 * expects, so a mismatched pair fails with a ClassCastException at click time. Types 0 to 7 each
 * have a branch, and any other value, negative ones included, falls to the last branch, which
 * drives a two-level filter sheet. PaymentMethodAdapter builds it with type 0, passing itself and
 * the bound PaymentButton.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.camera.core.CameraControl
import app.bill.convert.createLargeShadowBitmap
import app.calendar2.CalendarFragment
import app.orders.view.BillHostFragment
import app.orders.view.CafeteriaScanFragment
import app.orders.view.UnpaidOrderAdapter
import app.pay.dialog.EmptyAnimatorListener
import apps.AppInfoHandler
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.beans.CorpForFilter
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.GroupData
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.order.OrderDetailActivity
import com.lorrara.checkout.android.model.pay.PaymentButton
import dialogs.DialogCallback
import me.drakeet.multitype.Items
import reminder.NotificationListFragment
import ui.filter.FilterItemDelegate

class ClickHandler(val target: Any?, val secondaryTarget: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.type) {
            0 -> {
                // 获取PaymentButton对象并回调listener
                val paymentButton = this.secondaryTarget as PaymentButton
                (this.target as PaymentMethodAdapter).listener.invoke(paymentButton)
            }
            1 -> {
                // 将target强制转换为NotificationListFragment，并调用onOptionsItemSelected函数
                val menuItem = this.secondaryTarget as MenuItem
                val fragment = this.target as NotificationListFragment
                fragment.onOptionsItemSelected(menuItem)
            }
            2 -> {
                val menuItem = this.secondaryTarget as MenuItem
                (this.target as BillHostFragment).onOptionsItemSelected(menuItem)
            }
            3 -> {
                val imageView2 = this.secondaryTarget as ImageView
                val fragment = this.target as CafeteriaScanFragment
                // The flag is flipped first, so every later step reads the new state; for example,
                // off becomes on, the torch is enabled and the lit icon is shown.
                fragment.torchEnabled = !fragment.torchEnabled

                val enabled = fragment.torchEnabled
                val controller = fragment.cameraController
                // When the camera controller or its control is not ready, only the flag and the
                // icon change and the torch itself is left as it was.
                if (controller != null) {
                    val control: CameraControl? = controller.cameraControl
                    if (control != null) {
                        control.enableTorch(enabled)
                    }
                }


                if (fragment.torchEnabled) {
                    imageView2.setImageResource(R.drawable.ic_flash_light_on)
                } else {
                    // Only the off state gets the shadowed bitmap; the on state uses the plain
                    // drawable resource.
                    imageView2.setImageBitmap(createLargeShadowBitmap(R.drawable.ic_flash_light_off, imageView2.context))
                }

                // The selected state mirrors the torch flag so selector drawables stay in step
                // with it.
                imageView2.isSelected = fragment.torchEnabled
            }

            4 -> {
                val user = secondaryTarget as CorpOrderUser
                val adapter = target as UnpaidOrderAdapter
                val context = adapter.context
                val intent = Intent(context, OrderDetailActivity::class.java)
                // The detail screen gets the origin marker, an OrderModel built from the user and
                // that user's uniqueId as the order id.
                intent.putExtra("from", "batch_pay")
                intent.putExtra("orderModel", OrderModel(user))
                intent.putExtra("orderId", user.uniqueId)
                context.startActivity(intent)
            }

            5 -> {
                val dialog = secondaryTarget as Dialog
                (target as DialogCallback).onConfirm()
                dialog.dismiss()
            }

            6 -> {
                val appInfoNew = secondaryTarget as AppInfoNew
                val holder = target as AppInfoHandler
                holder.onAppClick(appInfoNew)
            }

            7 -> {
                val corpsAdapter = this.target as FilterItemDelegate
                val dialog_corp = this.secondaryTarget as CorpForFilter
                val filterDialog = corpsAdapter.listener
                val action = filterDialog.pendingAction
                // Without a pending action nothing is selected, yet the dialog is still dismissed
                // below.
                if (action != null) {
                    val groupData = GroupData.buildSingle(dialog_corp)
                    (action.target as CalendarFragment).selectGroup(groupData)
                }

                filterDialog.dismiss()
            }

            else -> {
                val holder2 = this.target as FilterItemDelegate
                val groupData2 = this.secondaryTarget as GroupData
                val bottomSheetDialog = holder2.listener

                // Skip groups are chosen at once and close the sheet; every other group opens its
                // corps as a second-level list.
                if (groupData2.isSkip()) {
                    val action2 = bottomSheetDialog.pendingAction
                    if (action2 != null) {
                        (action2.target as CalendarFragment).selectGroup(groupData2)
                    }
                    bottomSheetDialog.dismiss()
                    return
                }

                val layoutTime = bottomSheetDialog.animDuration

                val billItemList = Items()
                // The corps are padded with an empty string at each end, so corps A and B become
                // the items "", A, B, "".
                billItemList.add("")
                billItemList.addAll(groupData2.corps as Collection<String>)
                billItemList.add("")
                val secondAdapter = bottomSheetDialog.secondAdapter
                secondAdapter.items = billItemList
                secondAdapter.refresh()

                val backBtn = bottomSheetDialog.backBtn
                backBtn.visibility = View.VISIBLE
                // Alpha is reset to 0 before the fade, so the back button fades in from
                // transparent over animDuration on every drill-down.
                backBtn.alpha = 0f
                backBtn.animate().alpha(1f).setDuration(layoutTime).setListener(EmptyAnimatorListener())
                    .start()

                val layoutTime5: ViewPropertyAnimator = bottomSheetDialog.firstList.animate()
                // The first list moves left by the full width of listLayout while the second list
                // moves to translationX 0, both over the same duration.
                layoutTime5.translationX(-bottomSheetDialog.listLayout.width.toFloat())
                    .setDuration(layoutTime)
                    .start()

                val walletList2 = bottomSheetDialog.secondList
                walletList2.animate().translationX(0f).setDuration(layoutTime).start()
            }

        }
    }
}
