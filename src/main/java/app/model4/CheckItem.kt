/*
 * One named check with its description and a pass flag. All three values take part in equality and
 * hashing.
 */
package app.model4

class CheckItem(
    val description: String,
    val key: String,
    val pass: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckItem) return false

        if (description != other.description) return false
        if (key != other.key) return false
        if (pass != other.pass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + key.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the pass flag still
        // changes the combined hash.
        result = 31 * result + pass.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckItem(" +
            "description=$description, " +
            "key=$key, " +
            "pass=$pass)"
    }
}
