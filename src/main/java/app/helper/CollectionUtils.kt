package app.helper

/** The collection checks under the name the meal plan entrance dialog imports. */
typealias CollectionUtils = app.ui5.CollectionUtils2
