package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import g.b.a.k.j_2;
import g.b.a.k.p.i_2;
import g.b.a.o.d_2;

/** 应用程序级 {@link d_2}。 */
public final class ImageOptions extends d_2 implements Cloneable {

    /**
     * Typed entry point for merging other options into this one; same as a(options).
     */
    public ImageOptions applyOptions(g.b.a.o.a<?> options) {
        return (ImageOptions) super.a(options);
    }

    /**
     * Each override delegates and casts the result back, so chained calls keep the ImageOptions
     * type; the cast throws if the super call returns another class.
     */
    @Override
    public g.b.a.o.a a(g.b.a.o.a options) {
        return (ImageOptions) super.a(options);
    }

    @Override
    public g.b.a.o.a b() {
        return (ImageOptions) super.b();
    }

    @Override
    public g.b.a.o.a c_4() {
        return (ImageOptions) super.c_4();
    }

    /**
     * Uses c_4 instead of Object.clone, so the copy is whatever c_4 produces.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ImageOptions) super.c_4();
    }

    @Override
    public g.b.a.o.a d(Class resourceClass) {
        return (ImageOptions) super.d(resourceClass);
    }

    @Override
    public g.b.a.o.a e(i_2 cacheStrategy) {
        return (ImageOptions) super.e(cacheStrategy);
    }

    @Override
    public g.b.a.o.a f(DownsampleStrategy strategy) {
        return (ImageOptions) super.f(strategy);
    }

    @Override
    public g.b.a.o.a g(int resourceId) {
        return (ImageOptions) super.g(resourceId);
    }

    @Override
    public g.b.a.o.a h(Drawable drawable) {
        return (ImageOptions) super.h(drawable);
    }

    /**
     * Only sets t and returns this; the superclass version is never called.
     */
    @Override
    public g.b.a.o.a j() {
        t = true;
        return this;
    }

    @Override
    public g.b.a.o.a k() {
        return (ImageOptions) super.k();
    }

    @Override
    public g.b.a.o.a l() {
        return (ImageOptions) super.l();
    }

    @Override
    public g.b.a.o.a m() {
        return (ImageOptions) super.m();
    }

    @Override
    public g.b.a.o.a o(int width, int height) {
        return (ImageOptions) super.o(width, height);
    }

    @Override
    public g.b.a.o.a p(int resourceId) {
        return (ImageOptions) super.p(resourceId);
    }

    @Override
    public g.b.a.o.a q(Drawable drawable) {
        return (ImageOptions) super.q(drawable);
    }

    @Override
    public g.b.a.o.a r(Priority priority) {
        return (ImageOptions) super.r(priority);
    }

    @Override
    public g.b.a.o.a t(j_2 option, Object value) {
        return (ImageOptions) super.t(option, value);
    }

    @Override
    public g.b.a.o.a u(g.b.a.k.i_2 key) {
        return (ImageOptions) super.u(key);
    }

    @Override
    public g.b.a.o.a v(boolean enabled) {
        return (ImageOptions) super.v(enabled);
    }

    @Override
    public g.b.a.o.a y(boolean enabled) {
        return (ImageOptions) super.y(enabled);
    }
}
