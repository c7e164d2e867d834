package com.fs.lib_common.network;

import java.io.Serializable;

/**
 * <p>描  述：网络请求参数基类
 */
public class CommonParams implements Serializable {
}
