package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import g.b.a.f_2;
import g.b.a.g_2;
import g.b.a.k.j_2;
import g.b.a.k.p.i_2;
import g.b.a.o.d_2;

/**
 * Request builder using Glide.
 */
public class ImageRequestBuilder<TranscodeType> extends f_2<TranscodeType> implements Cloneable {

    /**
     * Instances come from ImageRequestManager.l, which is what makes that manager's casts hold.
     */
    public ImageRequestBuilder(g.b.a.c glide, g_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public f_2 A_2(g.b.a.o.a options) {
        return (ImageRequestBuilder) super.A_2(options);
    }

    /**
     * Stores the drawable as the model in K, sets N, then applies options from d_2.z(i_2.a); L and
     * M skip that step.
     */
    @Override
    public f_2 J(Drawable drawable) {
        K = drawable;
        N = true;
        return (ImageRequestBuilder) A_2(d_2.z(i_2.a));
    }

    /**
     * Stores the model and sets N without applying any options, returning this.
     */
    @Override
    public f_2 L(Object model) {
        K = model;
        N = true;
        return this;
    }

    @Override
    public f_2 M(String model) {
        K = model;
        N = true;
        return this;
    }

    /**
     * Typed wrapper over z that returns this instead of the superclass result.
     */
    public ImageRequestBuilder<TranscodeType> setTransition(g.b.a.o.c<TranscodeType> transitionOptions) {
        super.z(transitionOptions);
        return this;
    }

    /**
     * Same as a(options): both route to A_2.
     */
    public ImageRequestBuilder<TranscodeType> applyOptions(g.b.a.o.a<?> options) {
        return (ImageRequestBuilder) super.A_2(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c_4() {
        return (ImageRequestBuilder) super.c_4();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g(int resourceId) {
        return (ImageRequestBuilder) super.g(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> h(Drawable drawable) {
        return (ImageRequestBuilder) super.h(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> p(int resourceId) {
        return (ImageRequestBuilder) super.p(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> q(Drawable drawable) {
        return (ImageRequestBuilder) super.q(drawable);
    }

    /**
     * Typed name for v(skip).
     */
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder) super.v(skip);
    }

    @Override
    public g.b.a.o.a a(g.b.a.o.a options) {
        return (ImageRequestBuilder) super.A_2(options);
    }

    /**
     * Uses c_4 instead of Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return c_4();
    }

    @Override
    public g.b.a.o.a d(Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @Override
    public g.b.a.o.a e(i_2 cacheStrategy) {
        return (ImageRequestBuilder) super.e(cacheStrategy);
    }

    @Override
    public g.b.a.o.a f(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.f(strategy);
    }

    @Override
    public g.b.a.o.a k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public g.b.a.o.a l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public g.b.a.o.a m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public g.b.a.o.a o(int width, int height) {
        return (ImageRequestBuilder) super.o(width, height);
    }

    @Override
    public g.b.a.o.a r(Priority priority) {
        return (ImageRequestBuilder) super.r(priority);
    }

    @Override
    public g.b.a.o.a t(j_2 option, Object value) {
        return (ImageRequestBuilder) super.t(option, value);
    }

    @Override
    public g.b.a.o.a u(g.b.a.k.i_2 key) {
        return (ImageRequestBuilder) super.u(key);
    }

    @Override
    public g.b.a.o.a v(boolean enabled) {
        return (ImageRequestBuilder) super.v(enabled);
    }

    @Override
    public g.b.a.o.a y(boolean enabled) {
        return (ImageRequestBuilder) super.y(enabled);
    }

    /**
     * Returns this so chaining keeps the subclass type whatever the superclass returns.
     */
    @Override
    public f_2 z(g.b.a.o.c transitionOptions) {
        super.z(transitionOptions);
        return this;
    }
}
