package app.wallet

/** The wallet pages' composition-local colour default (DefaultValueProvider 8). */
object WalletColors
