/*
 * Defines the one sink that each finished log message is written to.
 */
package logging;

public interface Logger2 {
   void log(String message);
}
