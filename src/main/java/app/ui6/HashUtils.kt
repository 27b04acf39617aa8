package app.ui6

/**
 * String building steps shared under one name.
 */
object HashUtils {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** Folds a string into a running hash: (hash + its hash) * multiplier. */
    @JvmStatic
    fun combineString(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    /** Starts a toString with five pieces in order. */
    @JvmStatic
    fun startBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /** Ends a toString with a flag and the closing text. */
    /** Appends the text, the flag's label, the flag and the next field's label (a generated toString's middle). */
    @JvmStatic
    fun appendTextAndFlag(text: String, flagLabel: String, nextLabel: String, builder: StringBuilder, flag: Boolean): StringBuilder =
        builder.append(text).append(flagLabel).append(flag).append(nextLabel)

    @JvmStatic
    fun finishWithBoolean(end: String, builder: StringBuilder, value: Boolean): String = builder.append(value).append(end).toString()

    /** A toString of one Int field: prefix, value, suffix. */
    @JvmStatic
    fun formatInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** The value [fraction] of the way from [from] by the span (end - start): (end - start) * fraction + from. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, from: Float): Float = (end - start) * fraction + from

    /**
     * Puts the drawable iconRes into view (an ImageView). The middle argument is the null-check
     * label the compiled callers pass; it is not used.
     */
    @JvmStatic
    fun applyIcon(view: android.widget.ImageView, label: String, iconRes: Int) {
        view.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, iconRes))
    }
}

/** The extension form of HashUtils.applyIcon that the join pages call. */
fun android.widget.ImageView.applyIcon(label: String, iconRes: Int) = HashUtils.applyIcon(this, label, iconRes)
