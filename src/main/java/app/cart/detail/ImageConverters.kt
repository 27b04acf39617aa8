package app.cart.detail

import app.model3.KeyValuePair

/** Image variants (key: the variant, value: its CDN URL) as the ordered map a LogoImage holds. */
object ImageConverters {
    fun convert(images: List<KeyValuePair>): LinkedHashMap<String, String> = images.associateTo(LinkedHashMap()) { it.key to it.value }
}
