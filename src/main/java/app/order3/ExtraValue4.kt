/*
 * Pairs a display value with an optional ThemeColor3; color may be null.
 */
package app.order3

data class ExtraValue4(
   val color:ThemeColor3?,
   val value:String,
){
   override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
