package app.model3;

import java.util.List;

/**
 * Raw List; elements come back as Object and need casts.
 */
public interface AlternativesProvider {
    List alternatives();
}
