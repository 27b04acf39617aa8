package dish

import app.errors.BaseViewModel
import app.errors.EventListener

/** The dish sheet: its view model takes the dish to show (OpenDish). */
class DishSheet(val viewModel: BaseViewModel<EventListener, *, *>)
