/*
 * Sends one event through a CardManagerViewModel: kind 0 sends the shared FallbackOption, and any
 * other kind sends an UnBindCardEvent built from the owner's card id and type.
 */
package app.ui.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {

    public final int kind;
    public final CardManagerViewModel owner;

    public SelectionCallback(CardManagerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
           CardManagerViewModel owner = this.owner;
           owner.sendEvent(FallbackOption.instance);
           return Unit.INSTANCE;
       default:
           CardManagerViewModel helper = this.owner;
            // Read when invoked, not when constructed, so the event carries the owner's current id
            // and type.
            String cardId = helper.cardId;
            String cardType = helper.cardType;
            UnBindCardEvent inv=new UnBindCardEvent(cardId,cardType);
            helper.sendEvent(inv);


            return Unit.INSTANCE;
        }
    }
}
