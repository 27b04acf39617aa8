/*
 * Carries a list of card views and makes two instances equal when those lists are equal element by
 * element.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class CardList {
    public final ArrayList cardViews;

    public CardList(ArrayList cardViews) {
        this.cardViews = cardViews;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CardList) && this.cardViews.equals(((CardList) other).cardViews);
    }

    @Override
    public final int hashCode() {
        // Same as the list's own hash, so an empty list gives 1.
        return this.cardViews.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("CardList(cardViews=", ")", this.cardViews);
    }
}
