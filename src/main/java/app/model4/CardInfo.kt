/*
 * Groups a card's back image, cover image, custom SVG string and layout.
 */
package app.model4

import app.request.CardLayout

data class CardInfo(
    val backImg: String,
    val coverImg: String,
    val customSvg: String,
    val layout: CardLayout
)
