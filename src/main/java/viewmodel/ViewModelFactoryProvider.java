package viewmodel;

/**
 * Entry point resolved from the owner by {@link ViewModelFactory#create}.
 */
interface ViewModelFactoryProvider {}
