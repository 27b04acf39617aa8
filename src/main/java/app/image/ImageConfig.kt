package app.image

/** The image loading settings' default (DefaultValueProvider 11): none set. */
class ImageConfig
