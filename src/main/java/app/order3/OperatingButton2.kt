/*
 * A button with text, ButtonType and a clickable flag; ClickableSource reads the flag as
 * isClickable, and toString prints it under that name.
 */
package app.order3

import api.input.ButtonType
import app.model3.ClickableSource

data class OperatingButton2(
   val clickable:Boolean,
   override val text:String,
   override val type:ButtonType,
):ClickableSource{
   override val isClickable: Boolean get() = clickable

   override fun toString(): String = "OperatingButton(isClickable=$clickable, text=$text, type=$type)"
}
