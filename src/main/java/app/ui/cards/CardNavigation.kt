package app.ui.cards

import app.navigation.AppNavigator
import app.navigation3.AddMealCardPage
import app.navigation3.UnBindSheet
import app.order.model.Card

/** Opens the unbind sheet of [card] (its id and type are the sheet's path values). */
fun AppNavigator.openCard(card: Card, singleTop: Boolean) {
    navigate(UnBindSheet.INSTANCE.build(mapOf("card_id" to card.id, "card_type" to card.type), emptyMap())) {
        launchSingleTop = singleTop
    }
}

/** The card page's help link: the page that adds a meal card. */
fun AppNavigator.openCardHelp() {
    navigate(AddMealCardPage.page.build(emptyMap(), emptyMap()))
}
