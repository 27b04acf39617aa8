package model

/** A selected page of a page list, by its [index] (app.binding.HomeItemProvider reads the selected home page by it). */
data class PageSelection(val index: Int)
