package ui

import androidx.compose.ui.Alignment

/**
 * Compose's Alignment constants under the names the compiled-form layouts use. The one-letter
 * names follow the order of Alignment's own constants (a TopStart ... o End); the row and column
 * names are the defaults those layouts take (a row's children at the top, a column's at the start),
 * except that a row item's content is centred vertically.
 */
object Alignments {
    @JvmField val topStart = Alignment.TopStart
    @JvmField val a = topStart
    @JvmField val defaultAlignment = topStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val d = Alignment.CenterStart
    @JvmField val CenterStart = d
    @JvmField val center = Alignment.Center
    @JvmField val e = center
    @JvmField val CENTER = center
    @JvmField val centerEnd = Alignment.CenterEnd
    @JvmField val f = centerEnd
    @JvmField val CenterEnd = centerEnd
    @JvmField val bottomCenter = Alignment.BottomCenter
    @JvmField val bottomEnd = Alignment.BottomEnd

    @JvmField val top = Alignment.Top
    @JvmField val j = top
    @JvmField val TOP = top
    @JvmField val rowVertical = top
    @JvmField val DEFAULT_VERTICAL = top
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val k = centerVertically
    @JvmField val CenterVertically = centerVertically
    @JvmField val CENTER_VERTICALLY = centerVertically
    @JvmField val rowAlignment = centerVertically
    @JvmField val itemVertical = centerVertically

    @JvmField val start = Alignment.Start
    @JvmField val m = start
    @JvmField val Start = start
    @JvmField val columnAlignment = start
    @JvmField val columnHorizontal = start
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
}
