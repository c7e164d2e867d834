/*
 * Pair of image strings, background and front, held as public fields.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class AppImageData implements CommonBean {

    public String backgroundImage; //背景图
    public String frontImage; //前图
}
