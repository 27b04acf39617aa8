package app.model3

/**
 * hasImages() is its own method, not computed from images() here.
 */
interface ImagesHolder
