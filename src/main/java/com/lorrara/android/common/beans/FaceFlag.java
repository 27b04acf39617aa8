/*
 * Holds one boolean, enableFaceRecognition, which stays false until setEnableFaceRecognition
 * changes it.
 */
package com.lorrara.android.common.beans;

public class FaceFlag extends BaseBean {
    private boolean enableFaceRecognition;

    public boolean isEnableFaceRecognition() {
        return this.enableFaceRecognition;
    }

    public void setEnableFaceRecognition(boolean enableFaceRecognition) {
        this.enableFaceRecognition = enableFaceRecognition;
    }
}
