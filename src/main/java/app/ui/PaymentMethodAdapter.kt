/*
 * Shows PaymentButton items as PaymentMethodView rows and hands a tapped button to the
 * AllPaymentActionHandler passed in at construction.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import checkout.view.PaymentMethodViews
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.widget.PaymentMethodView
import ui.compose.AllPaymentActionHandler

class PaymentMethodAdapter(val listener: AllPaymentActionHandler) : ViewBinderBase() {

    override fun bindItem(binding: ViewBinding, item: Any) {
        // 将 binding 转换为 PaymentMethodViews
        val paymentMethodViews = binding as PaymentMethodViews

        val paymentButton = item as PaymentButton

        // The click goes through ClickHandler type 0, which casts this adapter back, reads
        // listener and invokes it with this row's button.
        val paymentMethodView = paymentMethodViews.secondaryView

        // 绑定支付方式的数据
        paymentMethodView.bindPaymentMethod(paymentButton)

        // 设置点击事件，传递单独的参数
        paymentMethodView.setOnClickListener(ClickHandler(this, paymentButton, 0))
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // 使用 inflater 创建一个 PaymentMethodViews 绑定视图
        val view = inflater.inflate(2131558597, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root must be a PaymentMethodView, because it serves as both the binding
        // root and secondaryView.
        val methodView = view as PaymentMethodView
        val binding = PaymentMethodViews(methodView, methodView)
        return binding
    }
}
