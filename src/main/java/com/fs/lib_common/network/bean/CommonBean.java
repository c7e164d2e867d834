package com.fs.lib_common.network.bean;

import java.io.Serializable;

/**
 * @description 所有网络请求的数据bean 必须实现这个接口
 */
public interface CommonBean extends Serializable {

}
