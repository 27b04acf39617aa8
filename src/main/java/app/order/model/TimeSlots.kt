package app.order.model

/** The times a time picker offers, every half hour of the day from "00:00" (DefaultValueProvider's default kind). */
val timeSlotOptions: List<String> = (0 until 48).map { "%02d:%02d".format(it / 2, it % 2 * 30) }
