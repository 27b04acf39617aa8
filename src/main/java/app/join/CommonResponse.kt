package app.join

/** The join page's click actions under the name the page uses: RegisterClickAction's kinds. */
typealias CommonResponse = RegisterClickAction
