package app.scan

/** The scan result's effect builder (kind 0 logged in, 1 not) under the name the QR check collector uses. */
typealias ScanUiAction = ScreenViewModelFactory
