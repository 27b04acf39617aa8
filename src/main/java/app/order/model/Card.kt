/*
 * Immutable card record: id, two numbers, status, layout, type and nullable back and cover images.
 */
package app.order.model

import app.request.CardLayout
import app.request.CardStatus

data class Card(
    val id: String,
    val insideNo: String,
    val outsideNo: String,
    val status: CardStatus,
    val backImg: String?,
    val coverImg: String?,
    val layout: CardLayout,
    val type: String
)
