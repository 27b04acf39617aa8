/*
 * Plain card record with back image, cover image and custom SVG strings plus a CardLayout;
 * toString labels it CardInfo.
 */
package app.model4

import app.request.CardLayout

data class CardInfo2(
    val backImg: String,
    val coverImg: String,
    val customSvg: String,
    val layout: CardLayout
) {
    override fun toString(): String {
        return "CardInfo(backImg=$backImg, coverImg=$coverImg, customSvg=$customSvg, layout=$layout)"
    }
}
