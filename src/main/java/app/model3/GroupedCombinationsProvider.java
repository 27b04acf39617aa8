package app.model3;

/**
 * Adds nothing; ItemInfoHolder reaches AffectedGroupsProvider both through this and directly.
 */
public interface GroupedCombinationsProvider extends AffectedGroupsProvider {
}
