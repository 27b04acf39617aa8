package card.ui;

import com.lorrara.android.common.beans.ClientForCard;
import com.lorrara.android.common.beans.CorpForCard;

/**
 * Callbacks the adapter's host must implement. CardAdapter casts its host to this type.
 */
public interface CardActions {



    void onCorpToggled(CorpForCard corp, boolean active, int clientCount);

    /** A client row switches like a corp row (a ClientForCard is a corp of type 2). */
    default void onClientToggled(ClientForCard client, boolean active, int position) {
        onCorpToggled(client, active, position);
    }

    String getCorpName();

    String getDialogTitle();

    String getDialogMessage();

    String getPageUrl();

    void refresh();
}
