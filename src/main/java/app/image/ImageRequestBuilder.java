/*
 * Subclass of Glide's RequestBuilder that returns ImageRequestBuilder from most fluent setters, so
 * chained calls after ImageRequestManager.as keep this type. Each override delegates to the
 * superclass and casts the result, which holds because the superclass returns this builder or a
 * clone of it. apply, the three load overloads and addListener are declared to return plain
 * RequestBuilder, so callers chaining past them lose the type. applyOptions and setTransition are
 * the typed counterparts of apply and addListener. TranscodeType is the resource class the request
 * delivers, fixed through the constructor.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder using Glide.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Instances come from ImageRequestManager.as, which is what makes that manager's casts hold.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // transcodeClass fixes the result type for the life of the builder; ImageRequestManager
        // picks it through asBitmap or asDrawable.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        // The cast checks the runtime type even though the declared return type is the wider
        // RequestBuilder.
        return (ImageRequestBuilder) super.apply(options);
    }

    /**
     * Stores the drawable as the model, then applies diskCacheStrategyOf(NONE); load(Object) and
     * load(String) skip that step.
     */
    @Override
    public RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public RequestBuilder load(String model) {
        // ImageRequestManager.load and loadUrl reach this override by calling load on a fresh
        // drawable builder and then casting that builder.
        return (ImageRequestBuilder) super.load(model);
    }

    /**
     * Typed wrapper over addListener that returns this instead of the superclass result.
     */
    public ImageRequestBuilder<TranscodeType> setTransition(RequestListener<TranscodeType> transitionOptions) {
        // Glide's addListener appends to the listeners already registered instead of replacing
        // them, so calling this twice leaves both listeners active.
        super.addListener(transitionOptions);
        return this;
    }

    /**
     * Same as apply(options).
     */
    public ImageRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // The clone keeps the runtime class, so the cast holds; it lets one configured builder be
        // branched into separate requests.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (ImageRequestBuilder) super.error(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // Passing true bypasses only the memory cache for this request; the disk cache is governed
        // separately by diskCacheStrategy.
        return (ImageRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
        return (ImageRequestBuilder) super.useAnimationPool(enabled);
    }

    @Override
    public RequestBuilder addListener(RequestListener<TranscodeType> transitionOptions) {
        super.addListener(transitionOptions);
        // Returning this rather than the superclass result keeps the runtime type
        // ImageRequestBuilder, though the declared return type is still RequestBuilder.
        return this;
    }
}
