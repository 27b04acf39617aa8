package app.cart.detail

/** painterResource in the compiled form the list items call, W_2.b(resource, composer, changed): [DrawableResources.b]. */
typealias W_2 = DrawableResources
