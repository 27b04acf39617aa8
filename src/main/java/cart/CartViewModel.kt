package cart

/** The menu page's cart view model (one class, app.mealplan.CartViewModel). */
typealias CartViewModel = app.mealplan.CartViewModel
