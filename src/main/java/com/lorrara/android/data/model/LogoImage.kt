/*
 * Holds an optional image list and an optional border size, with equality, hashing and toString
 * over both, nulls included.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoImage(
        val images: List<ImageKeyValue>?,
        val borderSize: BorderSize?) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LogoImage) return false

        if (images != o.images) return false
        if (borderSize != o.borderSize) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so two instances with both fields null compare equal and
        // hash alike.
        var result = images?.hashCode() ?: 0
        result = 31 * result + (borderSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LogoImage(images=$images, borderSize=$borderSize)"
    }
}
