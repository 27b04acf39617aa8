package app.notice

/** The checkout's notice under the name the notice text (DispatchFunction2 13) casts it to. */
typealias Notice = com.lorrara.checkout.android.model.pay.Notice
