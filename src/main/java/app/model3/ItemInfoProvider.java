package app.model3;

/**
 * Declares nothing itself; ItemInfoHolder.items() returns it, narrowing the plain ItemsProvider.
 */
public interface ItemInfoProvider extends ItemsProvider {
}
