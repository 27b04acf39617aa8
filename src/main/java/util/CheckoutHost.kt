package util

import androidx.fragment.app.FragmentActivity
import app.payment4.CheckoutRouter
import app.util.fragmentWrapper

/** Where the checkout SDK opens its pages for [activity]. */
fun checkoutHost(activity: FragmentActivity): CheckoutRouter = activity.fragmentWrapper()
