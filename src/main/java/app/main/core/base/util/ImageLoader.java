package app.main.core.base.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads an image URL into a Fresco view, telling an optional listener when it is set (the closet
 * pages' dish tags).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Request load(String url) {
        return new Request(url);
    }

    /** One load: the URL, then the listener, then the view it goes into. */
    public static final class Request {
        public final String url;
        public ControllerListener listener;

        Request(String url) {
            this.url = url;
        }

        public void setListener(ControllerListener listener) {
            this.listener = listener;
        }

        public void into(SimpleDraweeView view) {
            view.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(url == null ? null : Uri.parse(url))
                    .setControllerListener(listener)
                    .setOldController(view.getController())
                    .build());
        }
    }
}
