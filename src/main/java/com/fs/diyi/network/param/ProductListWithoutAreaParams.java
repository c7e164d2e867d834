/*
 * Same product list fields as ProductListParams, with province and city also taken from the
 * caller; empId is filled from the application, not passed in.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class ProductListWithoutAreaParams extends CommonParams {

    /**
     * Takes province before city, unlike ProductListParams, so positional arguments must follow
     * this order.
     */
    public ProductListWithoutAreaParams(int currentPage, int pageSize, String pbName, String pbType, String icId, String province, String city) {
        this.pbName = pbName;
        this.pbType = pbType;
        this.icId = icId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.insureProvince = province;
        this.insureCity = city;
        empId = AppHelper.getEmpId(BaseApplication.getInstance());
    }

    private String empId;
    /**
     * These empty defaults are always overwritten by the constructor, so null arguments stay null.
     */
    private String pbName = "";//产品名称
    private String pbType = "";//产品类型
    private String icId = "";//关联产品唯一标识(关联产品,传当前产品唯一标识;顺槽产品,为空)
    private int currentPage;//当前页
    private int pageSize;//每页显示数量
    private String insureCity; //保险地区
    private String insureProvince;
}
