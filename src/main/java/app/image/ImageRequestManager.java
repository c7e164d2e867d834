package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import g.b.a.f_2;
import g.b.a.g_2;
import g.b.a.l.h_2;
import g.b.a.l.m_2;
import g.b.a.o.d_2;

/** 应用程序级 {@link g_2}，创建 {@link ImageRequestBuilder}。 */
public class ImageRequestManager extends g_2 {
    public ImageRequestManager(g.b.a.c glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every builder made here is an ImageRequestBuilder; the casts in m, n, p and loadUrl throw
     * otherwise.
     */
    @Override
    public f_2 l(Class resourceClass) {
        return new ImageRequestBuilder<>(a_4, this, resourceClass, b);
    }

    @Override
    public f_2 m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public f_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public f_2 p(String url) {
        f_2 builder = n();
        builder.M(url);
        return (ImageRequestBuilder) builder;
    }

    /**
     * Options that are not ImageOptions are first merged into a new ImageOptions, so only that
     * type is passed on.
     */
    @Override
    public void s(d_2 requestOptions) {
        if (requestOptions instanceof ImageOptions) {
            super.s(requestOptions);
        } else {
            super.s(new ImageOptions().applyOptions(requestOptions));
        }
    }

    /**
     * Same as p(url), but typed for callers.
     */
    public ImageRequestBuilder<Drawable> loadUrl(String url) {
        f_2 builder = n();
        builder.M(url);
        return (ImageRequestBuilder) builder;
    }
}
