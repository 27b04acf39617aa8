/*
 * Builds one side effect from optional text, choosing the effect type by an integer kind. The null
 * rules differ by kind: some kinds pass null through, and some turn it into an empty string.
 */
package app.checkout.lambda

import app.dialog.CancelableDialog
import app.login.Toast2
import app.checkout3.FillOrderToast
import app.checkout3.PayEffect
import app.frozenaccount.FrozenToast
import app.order.DeleteMealGroupSuccessEffect
import app.order.Go2ReceiveEvviDorEffect
import app.login3.LoginVersionToast
import app.meal.MealToast
import app.navigation.NavigationEffect
import app.order.detail2.OrderDetailToast
import app.login4.SendPhoneCodeSuccessEffect

// Creates the effect selected by kind from the stored text
class SideEffectFactory(val value: String?, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 is the one OrderViewModel posts for an address remark message.
            0 -> {
                ShowMessageEffect(value)
            }

            1 -> {
                // String.format writes the text in place of %s, and a null value becomes the text
                // "null".
                Go2ReceiveEvviDorEffect(String.format("demoapp://app.example/gift?url=%s", value))
            }

            2 -> {
                DeleteMealGroupSuccessEffect(value)
            }

            3 -> {
                NavigationEffect(value)
            }

            4 -> {
                MealToast(value)
            }

            5 -> {
                // Kinds 5, 7, 8 and 9 throw on a null value because of `!!`.
                MealToast(value!!)
            }

            6 -> {
                CancelableDialog(value)
            }

            7 -> {
                Toast2(value!!)
            }

            8 -> {
                FrozenToast(value!!)
            }

            9 -> {
                LoginVersionToast(value!!)
            }

            10 -> {
                // Kinds 10 to 12 turn a null value into an empty string.
                OrderDetailToast(value.orEmpty())
            }

            11 -> {
                OrderDetailToast(value.orEmpty())
            }

            12 -> {
                OrderDetailToast(value.orEmpty())
            }

            13 -> {
                FillOrderToast(value)
            }

            14 -> {
                PayEffect(value)
            }

            else -> {
                // Every kind outside 0 to 14, including negative ones, ends here.
                SendPhoneCodeSuccessEffect(value, null)
            }
        }
    }
}
