package app.scan

/** The barcode-list handler (ScanCallback kind 2) under the name the view model hands the scanner. */
typealias ScanResultHandler = ScanCallback
