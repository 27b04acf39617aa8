package app.checkout.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.order.model.MealCard

/** A meal card picker: its state holds the card the user picked (TaggedFunction 0 writes it). */
class MealCardPicker {
    val state = MealCardPickerState()
}

class MealCardPickerState {
    val selectedCard: MutableState<MealCard?> = mutableStateOf(null)
}
