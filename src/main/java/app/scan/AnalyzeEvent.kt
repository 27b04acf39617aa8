package app.scan

/**
 * State event carrying an image to analyze, of type r7.a_2.
 */
data class AnalyzeEvent(val image: r7.a_2) : ViewStateHandler
