package app.order3

/** A product's image (GraphQL ProductImageInfo: cdnKey, images, isDefault) under the name Product5 gives it. */
typealias ProductImage2 = ImageInfo3
