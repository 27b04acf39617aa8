package ui.compose

/** The payment/account click actions (one class, payment.MealStatus). */
typealias CapturedFunction0 = payment.MealStatus

/** The one-argument forms of this package's merged lambda (SwitchLambda's invoke(p1)). */
typealias CapturedFunction1 = SwitchLambda

/** The item lists the merged lambdas capture. */
typealias ItemList<T> = List<T>
