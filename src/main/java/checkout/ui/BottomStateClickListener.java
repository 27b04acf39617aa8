/*
 * A click listener that passes the component's currentState to its clickBlock callback; all three
 * kind branches do exactly the same thing.
 */
package checkout.ui;

import android.view.View;

import com.lorrara.checkout.android.widget.BottomStateComponent;
import kotlin.jvm.functions.Function1;

public final class BottomStateClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomStateComponent component;

    public BottomStateClickListener(BottomStateComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override 
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomStateComponent component = this.component;
                Function1 function1 = component.clickBlock;
                // The callback and the state are read at click time, so a block set after the
                // listener was attached is the one used. If no block is set, the click does
                // nothing.
                if (function1 != null) {
                    function1.invoke(component.currentState);
                }
                break;
            case 1:
                BottomStateComponent component2 = this.component;
                Function1 function1_2 = component2.clickBlock;
                if (function1_2 != null) {
                    function1_2.invoke(component2.currentState);
                }
                break;
            default:
                BottomStateComponent component3 = this.component;
                Function1 function1_3 = component3.clickBlock;
                if (function1_3 != null) {
                    function1_3.invoke(component3.currentState);
                }
                break;
        }
    }
}
