package com.fs.lib_common.image;

import g.b.a.m.a;

/**
 * Empty subclass; every behaviour comes from the superclass.
 */
public class DiyiGlideModule extends a {
}
