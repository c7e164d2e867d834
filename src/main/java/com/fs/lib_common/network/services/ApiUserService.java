package com.fs.lib_common.network.services;

import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.CustomizedInfoListBean;

import io.reactivex.Observable;

/**
 * 通用网络接口服务
 */
public interface ApiUserService {
    /**
     * 查询所有的定制化数据
     */
    Observable<CommonResponse<CustomizedInfoListBean>> getCustomerInfoAllList(int pageNum, int pageSize, String prodName);

}
