package app.widget

/** A counter's value (DefaultValueProvider 9 starts one at 0). */
data class CounterState(val count: Int)
