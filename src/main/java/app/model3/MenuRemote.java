package app.model3;

import java.util.List;

/**
 * Flat menu view; sections() and extras() are raw Lists whose elements need casts.
 */
public interface MenuRemote {

    List sections();

    String title();

    String subtitle();

    String description();

    String footer();

    /**
     * Returns MeasuredValue, a separate type from MenuRemoteDetail's MeasuredItemBase.
     */
    MeasuredValue measured();

    boolean isHidden();

    int getCount();

    String status();

    MenuRemoteInfo info();

    String summary();

    String label();

    MenuRemoteContainer container();

    String note();

    List extras();
}
