/*
 * Supplies a size for a captured immutable list, computed fresh on each call.
 */
package app.compose2;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

public final class ListSizeProvider implements Function0 {
    public final ImmutableList list;
    public final int kind;

    public ListSizeProvider(ImmutableList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int size;
        // Kinds 0 and 1 return the list size; any other kind adds one, so a list of 4 items yields
        // 5.
        switch (this.kind) {
            case 0: {
                size = list.size();
                break;
            }
            case 1: {
                size = list.size();
                break;
            }
            default: {
                ImmutableList list = this.list;
                size = list.size() + 1;
            }
        }
        return size;
    }
}
