package app.util

import androidx.fragment.app.FragmentActivity
import app.payment4.CheckoutRouter

/** The checkout SDK's router for a request started from this activity (a new one on each call). */
fun FragmentActivity.fragmentWrapper(): CheckoutRouter = CheckoutRouter(this)
