// Not built: kotlinx-datetime's parse failure (an internal parse-result type, under obfuscated names) merged by R8 with a text offset mapping of a spaced phone number; the library's type is internal and nothing in the app builds this class.
package app.auth3

/**
 * One implementation whose role is selected by [kind]:
 * 0 maps offsets between an 11-character text ([error]) and its 13-character display form ([text]),
 * 1 describes a letter by envelope ([error]) and body ([text]),
 * 2 reports a failure ([error]) to parse an instant from [text].
 */
class TimeParseError : B1.q_2, rh.g_2 {
    val kind: Int
    val error: String
    val text: String

    constructor(error: String, text: String, kind: Int) {
        this.kind = kind
        this.error = error
        this.text = text
    }

    /**
     * Calling this constructor always sets kind to 2.
     */
    constructor(error: String, text: String) {
        kind = 2
        this.error = error
        this.text = text
    }

    /**
     * Offsets 0 to 4 stay, 5 to 9 drop by one and higher ones drop by two (12 becomes 10); long
     * texts give 11.
     */
    override fun e(i: Int): Int {
        if (error.length <= 11 && text.length <= 13) {
            if (i > 9) {
                return i - 2
            }
            return if (i > 4) i - 1 else i
        }
        return 11
    }

    /**
     * Inverse of e: 0 to 3 stay, 4 to 7 gain one and 8 to 10 gain two (8 becomes 10); otherwise
     * 13.
     */
    override fun k(i: Int): Int {
        if (error.length <= 11) {
            if (i <= 3) {
                return i
            }
            if (i <= 7) {
                return i + 1
            }
            if (i <= 10) {
                return i + 2
            }
        }
        return 13
    }

    override fun toInstant(): rh.d_2 {
        throw Pe.y_2(error + " when parsing an Instant from \"" + rh.f_2.q(64, text) + "\"", 3)
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "<Letter envelop=$error body=$text>"
            else -> super.toString()
        }
    }
}
