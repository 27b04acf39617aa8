package app.face.ui

/** The face capture steps (kinds 0 to 5 of ScanStepAction) under the name the capture screen uses. */
typealias FaceCaptureAction = ScanStepAction
