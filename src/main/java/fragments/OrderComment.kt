package fragments

/** An order's review as the rating page reads it (one class, app.order3.UserOrderReviewUIDetailV1). */
typealias OrderComment = app.order3.UserOrderReviewUIDetailV1
