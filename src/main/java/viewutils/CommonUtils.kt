package viewutils

/** The view click helpers of the calendar pages under the name they import. */
typealias CommonUtils = app.bill.convert.CommonUtils
