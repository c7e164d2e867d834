/*
 * Subclass of Glide's AppGlideModule that adds no options or overrides of its own.
 */
package com.fs.lib_common.image;

import com.bumptech.glide.module.AppGlideModule;

public class DiyiGlideModule extends AppGlideModule {
}
