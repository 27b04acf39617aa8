/*
 * Marker Provider type that ScopedProvider wraps to cache one instance.
 */
package H5;

import javax.inject.Provider;

public interface Factory extends Provider {

}
