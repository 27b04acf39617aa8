package app.model3;

public interface ItemInfoHolder extends AffectedGroupsProvider, GroupedCombinationsProvider {
    /**
     * Narrows AffectedGroupsProvider.items(); both parents reach AffectedGroupsProvider, which is
     * declared once.
     */
    ItemInfoProvider items();
}
