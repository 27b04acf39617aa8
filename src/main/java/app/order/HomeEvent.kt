package app.order

import android.content.Context

/** A meal group (home page) event whose handler needs the Context of the page that sent it. */
interface HomeEvent : MealGroupEvent {
    val context: Context
}
