package card.ui;

import com.lorrara.android.common.beans.CorpForCard;

/**
 * Callbacks the adapter's host must implement. CardAdapter casts its host to this type.
 */
public interface CardActions {



    void onCorpToggled(CorpForCard corp, boolean active, int clientCount);

    String getCorpName();

    String getDialogTitle();

    String getDialogMessage();

    String getPageUrl();

    void refresh();
}
