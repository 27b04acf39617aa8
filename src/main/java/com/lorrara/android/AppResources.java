package com.lorrara.android;

/** The app's styleables under the names that its custom views read them by. */
public final class AppResources {
    private AppResources() {
    }

    public static final class Styleable {
        /** Index 0: the font file under assets/fonts. */
        public static final int[] CustomFontTextView = R.styleable.CustomFontTextView;

        private Styleable() {
        }
    }
}
