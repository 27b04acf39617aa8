package app.model4

/**
 * cardList is nullable, so callers must handle a response without a list.
 */
data class CardListData(
    val cardList: CardList?
) : F4.u_2
