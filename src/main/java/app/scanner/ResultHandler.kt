package app.scanner

/**
 * The owner of a barcode scanner view's result (ZXingScannerView.resultHandler); the view clears it
 * on a decode and the owner's result runs as TaskRunner kind 11.
 */
interface ResultHandler
