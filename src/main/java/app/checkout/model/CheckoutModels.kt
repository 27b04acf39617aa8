package app.checkout.model

/**
 * The names PaymentHelper.startDisburse gives the checkout SDK's configuration (app.checkout.config):
 * Config = ClientConfig, ClientDevice = DeviceInfo, Caller = Identity (CallerType = UserType,
 * CallerSource = AccountType), Channel = the colour palette (Channel.DEFAULT), Env = Environment.
 */
typealias Config = app.checkout.config.ClientConfig
typealias ClientDevice = app.checkout.config.DeviceInfo
typealias DeviceType = app.checkout.config.DeviceType
typealias Caller = app.checkout.config.Identity
typealias CallerType = app.checkout.config.UserType
typealias CallerSource = app.checkout.config.AccountType
typealias Channel = app.checkout.config.ColorPaletteHolder
typealias Env = app.checkout.config.Environment
