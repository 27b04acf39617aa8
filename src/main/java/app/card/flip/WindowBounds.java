/*
 * Holds a window's position and size, either as fixed defaults (top and left 100, 380 wide, 280
 * high) or as four ints read from a Bundle, where a missing key gives 0.
 */
package app.card.flip;

import android.os.Bundle;

public final class WindowBounds {

	public final int height;
	public final int left;
	public final int top;
	public final int width;

    public WindowBounds() {
        super();
		this.top = 100;
		this.left = 100;
		this.width = 380;
		this.height = 280;
    }

    public WindowBounds(final Bundle bundle) {
        super();
		this.top = bundle.getInt("YOUR_APP_ID.top");
		this.left = bundle.getInt("YOUR_APP_ID.left");
		this.width = bundle.getInt("YOUR_APP_ID.width");
		this.height = bundle.getInt("YOUR_APP_ID.height");
	}

}
