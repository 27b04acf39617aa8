package emptystate

/** What an empty list page shows above its hint: an optional banner and tip text. */
data class EmptyStateInfo(val banner: String? = null, val tip: String? = null)
