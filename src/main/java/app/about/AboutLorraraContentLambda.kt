package app.about

/** AboutContentLambda under the name the balance and pay callers give it. */
typealias AboutLorraraContentLambda = AboutContentLambda
