// Not built: Ktor's ParametersBuilder implementation under an app package; the app uses the real Ktor, and nothing names it.
package net.jalvovia;

import builders.BuilderBase;

public final class ParametersBuilder extends BuilderBase implements MutableParameters {
    /**
     * size is passed unchanged to BuilderBase.
     */
    public ParametersBuilder(int size) {
        super(size);
    }
}
