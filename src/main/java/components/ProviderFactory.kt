package components

/** Makes the object that a registration provides, from the services the controller holds. */
interface ProviderFactory {
    fun provide(cardController: CardController): Any
}
