package uimodel

import common.GroupType
import model.CashierBanner
import model.CashierNote

/** A note as the payment page shows it ("" when there is none). */
data class NoteUi(val text: String)

object HeaderUiMapper {
    @JvmField val EMPTY = NoteUi("")
    fun toUi(note: CashierNote?): NoteUi = note?.text?.let { NoteUi(it) } ?: EMPTY
    fun hasContent(note: NoteUi): Boolean = note.text.isNotEmpty()
}

object FooterUiMapper {
    @JvmField val EMPTY = NoteUi("")
    fun toUi(note: CashierNote?): NoteUi = note?.text?.let { NoteUi(it) } ?: EMPTY
    fun hasContent(note: NoteUi): Boolean = note.text.isNotEmpty()
}

data class BannerUi(val image: String?, val action: String?)

object BannerUiMapper {
    fun toUi(banner: CashierBanner): BannerUi = BannerUi(banner.image, banner.action)
}

/** Where a method row sits: the order, the page's notes and its group. */
data class MethodContext(
    val orderId: String,
    val header: NoteUi,
    val footer: NoteUi,
    val groupId: String,
    val groupTitle: String,
    val groupHeader: NoteUi,
    val groupFooter: NoteUi,
)

/** A payment method row. */
data class MethodItemUi(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val groupIndex: Int,
    val groupTitle: String?,
    val context: MethodContext,
)

data class MethodSectionUi(val type: GroupType, val title: String, val header: NoteUi, val footer: NoteUi, val items: List<MethodItemUi>)

data class LinkUi(val text: String, val action: String)

/** The payment page as shown. */
data class CashierUiState(
    val title: String,
    val price: String,
    val tips: String?,
    val enabled: Boolean,
    val header: NoteUi,
    val footer: NoteUi,
    val sections: List<MethodSectionUi>,
    val recommendSections: List<MethodSectionUi>,
    val status: String?,
    val link: LinkUi,
    val banner: BannerUi?,
)

/** A titled list of rows (TaggedFunction 1 lays it out in a lazy list). */
data class ItemListUi(val title: String, val items: List<Any?>)
