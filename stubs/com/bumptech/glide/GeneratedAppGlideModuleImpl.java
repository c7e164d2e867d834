// Stand-in for the class that Glide's annotation processor generates for the app's AppGlideModule
// (com.fs.lib_common.image.DiyiGlideModule); the build runs no annotation processor. Glide finds it
// by this name, and its factory makes the app's own request managers (ImageRequestManager), which
// AppHelper.getGlideRequests expects from Glide.with.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.fs.lib_common.image.DiyiGlideModule;

import java.util.Collections;
import java.util.Set;

import app.image.ImageRequestManager;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final DiyiGlideModule appGlideModule = new DiyiGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequestManager::new;
    }
}
