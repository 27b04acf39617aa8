package common

/** The kind of a payment method group: recommended methods are shown apart. */
enum class GroupType { Default, Recommend }
