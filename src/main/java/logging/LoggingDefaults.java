/*
 * Sets DEFAULT_INDEX to 0 and, on class load, passes ServiceFactory(18) to
 * ReflectionUtils.createSynchronizedLazy, keeping no result.
 */
package logging;

import app.adapters.ServiceFactory;
import app.ui5.ReflectionUtils;

public abstract class LoggingDefaults    {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      ReflectionUtils.createSynchronizedLazy(new ServiceFactory(18));
   }
}
