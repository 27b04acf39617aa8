package enums

/** The kind of a restaurant in the list (smart buffets are ordered on site). */
enum class RestaurantType { Normal, SmartBuffet, UNKNOWN__ }
