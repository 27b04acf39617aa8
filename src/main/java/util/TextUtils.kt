package util

/** The app's text checks (app.settings.TextUtils2: isNotBlankText) under the relocated name the cart payment list imports. */
typealias TextUtils = app.settings.TextUtils2
