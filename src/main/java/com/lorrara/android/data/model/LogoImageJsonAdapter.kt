package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.H_2
import Td.k_2
import Td.p_2
import Td.s_2

/**
 * Nothing here is required. An empty object, missing keys or explicit nulls all produce null
 * properties, for example LogoImage(null, null).
 */
class LogoImageJsonAdapter(moshi: B_2) : k_2<LogoImage>() {
    private val options: a_2 = a_2.b("images", "borderSize")
    private val imagesAdapter: k_2<List<ImageKeyValue>> = moshi.b(H_2.f(List::class.java, ImageKeyValue::class.java), emptySet(), "images")
    private val borderSizeAdapter: k_2<BorderSize?> = moshi.b(BorderSize::class.java, emptySet(), "borderSize")

    override fun a(reader: p_2): LogoImage {
        var images: List<ImageKeyValue>? = null
        var borderSize: BorderSize? = null
        reader.b()
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the name order in options, and -1 matches neither.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.K()
                    reader.z()
                }
                0 -> {
                    images = this.imagesAdapter.a(reader)
                }
                1 -> {
                    borderSize = this.borderSizeAdapter.a(reader)
                }
            }
        }
        reader.m()
        return LogoImage(images, borderSize)
    }

    override fun e(writer: s_2, value: LogoImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when their values are null.
        writer.b()
        writer.r("images")
        this.imagesAdapter.e(writer, value.images)
        writer.r("borderSize")
        this.borderSizeAdapter.e(writer, value.borderSize)
        writer.d()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LogoImage)"
    }
}
