package app.model3;

import java.util.List;

/**
 * payments() and methods() are separate raw Lists.
 */
public interface HasPaymentInfos {
    List payments();

    List methods();
}
