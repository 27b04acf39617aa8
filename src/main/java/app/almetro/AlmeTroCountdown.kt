package app.almetro

import androidx.compose.runtime.MutableIntState
import app.holder.TaggedHolder

/** The seconds left of the resend countdown the view model runs in this holder. */
val TaggedHolder.remaining: MutableIntState get() = primary as MutableIntState
