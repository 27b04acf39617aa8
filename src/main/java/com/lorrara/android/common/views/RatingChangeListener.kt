package com.lorrara.android.common.views

/** Told the new star rating when the user changes a rating bar. */
interface RatingChangeListener {
    fun onRatingChanged(rating: Float)
}
