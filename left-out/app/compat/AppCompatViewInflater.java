// Not built: appcompat's own classes (toolbar action bar, action mode, action bar animation, view inflater) under app names and obfuscated library types, library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.compat;

import X.U_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

/**
 * Creates AppCompat widgets through overridable factory methods, and other views by class name
 * through reflection, with constructors cached by name.
 */
public class  AppCompatViewInflater {
    /**
     * createView looks up only the (Context, AttributeSet) constructor, so a view class without
     * one yields null.
     */
    public static final Class[] constructorSignature = new Class[]{Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = new int[]{android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttrs = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] widgetPackagePrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static, so every instance shares it, and entries are keyed by the name without its prefix.
     */
    public static final U_2 constructorCache = new U_2(0);
    
    /**
     * One argument array per instance, reused by every createView call and passed unchanged to
     * newInstance.
     */
    public final Object[] constructorArgs = new Object[2];

    /**
     * Each create method builds the AppCompat widget from the given context and attributes, and a
     * subclass may override them to supply other widgets.
     */
    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new AppCompatAutoCompleteTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new AppCompatRadioButton(context, attrs);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        Object[] args;
        U_2 cache = constructorCache;
        Constructor constructor = (Constructor) cache.get(name);
        try {
            if (constructor == null) {
                // The class is loaded from the context's class loader without being initialised.
                // asSubclass throws ClassCastException for a class that is not a View, and the
                // catch turns that into null.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                cache.put(name, constructor);
            }
            // Cached constructors are made accessible on every call, not only when first found.
            constructor.setAccessible(true);
            args = this.constructorArgs;
            return (View) constructor.newInstance(args);
        } catch (Exception ignored) {
            return null;
        }
    }
}
