package guides

/** A how-to guide page: its summary, and which of the two string sets (title, step 2, footer) it shows. */
data class GuideInfo(val summary: String, val alternate: Boolean)
