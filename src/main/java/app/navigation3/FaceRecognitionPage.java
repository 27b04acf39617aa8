/*
 * Defines the "me/faceRecognition" route with no path or query parameters and mask 6, held in the
 * static page field.
 */
package app.navigation3;

import java.util.List;

public final class FaceRecognitionPage extends NavRoute
{
    public final static FaceRecognitionPage page = new FaceRecognitionPage("me/faceRecognition", null, null, 6);

    public FaceRecognitionPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
