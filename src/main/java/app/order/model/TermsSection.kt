package app.order.model

/** The terms as the login states show them (UiStateMapper 22): a title and the terms' parts. */
data class TermsSection(val title: String?, val items: List<Any>)
