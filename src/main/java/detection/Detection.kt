package detection

/** A code found in a camera frame: its source holds the decoded text. */
class Detection(val source: DetectionSource)

class DetectionSource(private val value: String?) {
    fun rawValue(): String? = value
}
