package com.fs.lib_common.base;

/**
 * INTERMEDIATE covers every position between fully expanded and fully collapsed.
 */
public enum AppBarLayoutStateChangeListener$State {
    EXPANDED,//展开
    COLLAPSED,//折叠
    INTERMEDIATE//中间状态
}
