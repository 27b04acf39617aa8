/*
 * Stateless OperationResult with a single shared instance, created at class load.
 */
package app.lorrara.model;

public final class Empty implements OperationResult {
	
    public static final Empty INSTANCE;
	
	static {
		INSTANCE = new Empty();
	}
}
