package app.model

/** The invitation page's name for a v4 invitation's business data. */
typealias InvitationBizData = com.lorrara.android.data.model.InvitationV4BizData
