/*
 * Glide RequestManager whose as method builds ImageRequestBuilder. Every builder this manager
 * creates, including those from asBitmap, asDrawable, load and loadUrl, can therefore be cast to
 * that type. load(String) and loadUrl share one path: a drawable builder is made, the URL is set
 * as its model, and that same builder is returned. setRequestOptions makes sure the options given
 * to the superclass are always an ImageOptions.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/** 应用程序级 {@link RequestManager}，创建 {@link ImageRequestBuilder}。 */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every builder made here is an ImageRequestBuilder; the casts in asBitmap, asDrawable, load and loadUrl throw
     * otherwise.
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(String url) {
        RequestBuilder builder = asDrawable();
        builder.load(url);
        return (ImageRequestBuilder) builder;
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // A plain RequestOptions is copied into a new ImageOptions through applyOptions, and that
        // copy is what gets passed to the superclass.
        if (requestOptions instanceof ImageOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageOptions().applyOptions(requestOptions));
        }
    }

    /**
     * Same as load(url), but typed for callers.
     */
    public ImageRequestBuilder<Drawable> loadUrl(String url) {
        RequestBuilder builder = asDrawable();
        builder.load(url);
        return (ImageRequestBuilder) builder;
    }
}
