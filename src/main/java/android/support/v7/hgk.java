package android.support.v7;

import com.facebook.drawee.view.DraweeView;

/**
 * The image loading of a view that shows images: a() drops it.
 */
public class hgk {
    private final DraweeView a;

    public hgk(DraweeView view) {
        this.a = view;
    }

    public void a() {
        a.setController(null);
    }
}
