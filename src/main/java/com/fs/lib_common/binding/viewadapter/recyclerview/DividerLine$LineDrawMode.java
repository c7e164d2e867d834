package com.fs.lib_common.binding.viewadapter.recyclerview;

/**
 * 绘制模式
 * <p>
 * 隐式继承{@link java.lang.Enum}
 *
 */
public enum DividerLine$LineDrawMode {
    /**
     * Which divider lines get drawn; BOTH draws in both directions.
     */
    HORIZONTAL, VERTICAL, BOTH
}
