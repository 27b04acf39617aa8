package app.mappers

/** The request-parameter and response-mapping kinds (NoticeProcessor) under the name the pay top bar imports. */
typealias ResponseMapper = app.balance.NoticeProcessor
