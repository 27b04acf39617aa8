package signals

/** The one item a view click emits. */
enum class Signal { INSTANCE }
