package app.widget

/** Which way a counter last moved, for its slide transition (OrderStateUpdater's countChangeTransition). */
enum class CountChange { ADD, MINUS, DEFAULT }
