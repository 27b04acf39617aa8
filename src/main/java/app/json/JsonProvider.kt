package app.json

import com.squareup.moshi.Moshi

/** The app's one Moshi: it finds the generated adapters of the @JsonClass models itself. */
object JsonProvider {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().build()
}
