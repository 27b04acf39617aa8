/*
 * A list of choices with defaults, a multiple-choice flag and a boxed Boolean selection, which
 * unlike boolean may be null.
 */
package app.model3;

import java.util.List;

public interface OptionalChoice {
    Boolean selected();

    List choices();

    boolean isMultiple();

    List defaults();
}
