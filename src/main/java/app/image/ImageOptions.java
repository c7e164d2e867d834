/*
 * Narrows the return type of Glide's fluent option setters to ImageOptions, so a chain such as
 * placeholder(...).override(...) stays typed to this class. Each override delegates to the
 * superclass and casts its result. The cast relies on the superclass returning an object of this
 * runtime class, which holds because Glide's setters return the receiver or a clone of it.
 * ImageRequestManager.setRequestOptions copies any plain RequestOptions into a new ImageOptions,
 * so the options it passes on are of this type.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** 应用程序级 {@link RequestOptions}。 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * Typed entry point for merging other options into this one; same as apply(options).
     */
    public ImageOptions applyOptions(BaseRequestOptions<?> options) {
        // The bounded wildcard parameter lets callers pass options of any generic subtype without
        // the raw type used by the apply override; the merge itself is done by the superclass.
        return (ImageOptions) super.apply(options);
    }

    @Override
    public ImageOptions apply(BaseRequestOptions options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    @Override
    public ImageOptions clone() {
        // The copy keeps the runtime class, so the cast holds and the copy can be changed without
        // touching this instance.
        return (ImageOptions) super.clone();
    }

    @Override
    public ImageOptions decode(Class resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public ImageOptions downsample(DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    public ImageOptions error(int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    public ImageOptions error(Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    /**
     * After lock, Glide rejects further setter calls on this instance with an exception; autoClone
     * instead makes later setters work on a copy.
     */
    @Override
    public ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public ImageOptions placeholder(int resourceId) {
        return (ImageOptions) super.placeholder(resourceId);
    }

    @Override
    public ImageOptions placeholder(Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    public ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public ImageOptions set(Option option, Object value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public ImageOptions signature(Key key) {
        return (ImageOptions) super.signature(key);
    }

    @Override
    public ImageOptions skipMemoryCache(boolean enabled) {
        return (ImageOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public ImageOptions useAnimationPool(boolean enabled) {
        return (ImageOptions) super.useAnimationPool(enabled);
    }
}
