/*
 * Abstract binding base that holds one image view, ivImage, which a concrete binding passes in
 * along with the root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView ivImage;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
