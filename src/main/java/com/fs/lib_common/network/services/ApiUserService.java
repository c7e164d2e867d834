package com.fs.lib_common.network.services;

import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.CustomizedInfoListBean;

import h.b.l_2;

/**
 * 通用网络接口服务
 */
public interface ApiUserService {
    /**
     * 查询所有的定制化数据
     */
    l_2<CommonResponse<CustomizedInfoListBean>> getCustomerInfoAllList(int pageNum, int pageSize, String prodName);

}
