/*
 * Product list query holder: the caller supplies paging, filters and area, while empId is looked
 * up from the running application.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class ProductListParams extends CommonParams {

    /**
     * Argument order here is city then province, while the two sibling list classes take province
     * first.
     */
    public ProductListParams(int currentPage, int pageSize, String pbName, String pbType, String icId, String city, String province) {
        this.pbName = pbName;
        this.pbType = pbType;
        this.icId = icId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.insureCity = city;
        this.insureProvince = province;
        // Needs BaseApplication's instance to exist when this object is built.
        empId = AppHelper.getEmpId(BaseApplication.getInstance());
    }

    private String empId;//员工账号ID
    /**
     * Field initialisers run before the constructor body, so these empty defaults are always
     * replaced, and a null argument leaves the field null.
     */
    private String pbName = "";//产品名称
    private String pbType = "";//产品类型
    private int currentPage;//当前页
    private int pageSize;//每页显示数量
    private String icId = "";//关联产品的ID
    private String insureCity;//城市的统一ID
    private String insureProvince;//省份的统一ID
}
