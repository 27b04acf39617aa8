/*
 * Declares a star-projected list of CDN images, so elements read as Any?.
 */
package app.model3

interface CdnImagesProvider {
    val cdnImages: List<*>
}
