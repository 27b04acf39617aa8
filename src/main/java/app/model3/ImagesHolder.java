package app.model3;

import java.util.List;

/**
 * hasImages() is its own method, not computed from images() here.
 */
public interface ImagesHolder {
    List images();

    boolean hasImages();
}
