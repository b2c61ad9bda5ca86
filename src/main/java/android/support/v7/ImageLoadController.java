package android.support.v7;

import com.facebook.drawee.view.DraweeView;

/**
 * The image loading of a view that shows images: drop() drops it.
 */
public class ImageLoadController {
    private final DraweeView a;

    public ImageLoadController(DraweeView view) {
        this.a = view;
    }

    public void drop() {
        a.setController(null);
    }
}
