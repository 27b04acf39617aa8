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
