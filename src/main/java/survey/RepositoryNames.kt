package survey

/** The other names the view models and the DI graph give the account repository. */
typealias LorraraRepository = AccountRepository

typealias ApiRepository = AccountRepository

typealias ClientRepository = AccountRepository

/** The login and store-setting view models name it SurveyRepository. */
typealias SurveyRepository = AccountRepository
