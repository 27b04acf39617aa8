package app.scan

/**
 * State event carrying an image to analyze.
 */
data class AnalyzeEvent(val image: com.google.mlkit.vision.common.InputImage) : ViewStateHandler
