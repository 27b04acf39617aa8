package ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The all-payments dialog's optional "config" argument; nothing the app passes sets any field. */
@Parcelize
class DialogUiConfig : Parcelable
