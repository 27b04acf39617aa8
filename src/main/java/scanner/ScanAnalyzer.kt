package scanner

/** A scanner's frame analysis result handler: [onResult] gets each decoded code's text. */
class ScanAnalyzer(val onResult: (String) -> Unit)
