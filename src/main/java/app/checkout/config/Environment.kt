package app.checkout.config

/**
 * The checkout backend the SDK talks to: MOCK and SANDBOX pick their test hosts, RELEASE the live
 * one (RequestHeaderInstaller).
 */
enum class Environment {
    MOCK,
    SANDBOX,
    RELEASE
}
