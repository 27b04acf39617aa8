package H5;

import Ef.Provider;

/**
 * A Provider subtype that ScopedProvider.of wraps so its value is produced once.
 */
public interface Factory extends Provider {

}
