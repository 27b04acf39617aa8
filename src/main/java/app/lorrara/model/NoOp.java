/*
 * Stateless marker with one shared instance, created at class load.
 */
package app.lorrara.model;

public final class NoOp {

   	public static final NoOp INSTANCE;

	static {
		INSTANCE = new NoOp();
	}

}
