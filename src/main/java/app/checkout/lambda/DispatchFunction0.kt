/*
 * Returns a zero-argument function whose action is chosen by the integer captured at construction.
 * It can act on the context as an Activity by going back or finishing, build CellListViews from
 * it, or pick a passkey description string by region. Indexes 2 and 3 behave the same, and any
 * index outside 0 to 4 returns Unit.
 */
package app.checkout.lambda

import android.app.Activity
import android.content.Context
import app.cart.detail.getStringResource
import app.ui5.CellListViews
import app.ui6.LocaleUtils

class DispatchFunction0(val context: Context, captured2: Int) :
    Function0<Any?> {

    val captured = captured2

    override fun invoke(): Any? {

        return when (captured) {

            0 -> {
                (context as Activity).onBackPressed()
                Unit
            }

            1 -> CellListViews.create(context)

            2 -> LocaleUtils.getRegion(context).let { language ->
                when (language) {
                    // Region 0 and region 2 each have their own string; any other region,
                    // including 1, gets the default description.
                    0 -> context.resources.getStringResource(R.string.passkey_eea_description)

                    2 -> context.resources.getStringResource(R.string.passkey_dis_description)

                    else -> context.resources.getStringResource(R.string.passkey_default_description)
                }
            }

            3 -> LocaleUtils.getRegion(context).let { language ->
                when (language) {
                    0 -> context.resources.getStringResource(R.string.passkey_eea_description)

                    2 -> context.resources.getStringResource(R.string.passkey_dis_description)

                    else -> context.resources.getStringResource(R.string.passkey_default_description)
                }
            }

            4 -> {
                // Any exception from finish is swallowed, so this branch still returns Unit.
                try {
                    (context as Activity).finish()
                } catch (_: Exception) {
                }
                Unit
            }

            else -> Unit
        }
    }
}
