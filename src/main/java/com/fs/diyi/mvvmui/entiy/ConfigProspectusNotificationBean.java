/*
 * Holds the data passed along when a product's prospectus configuration is opened or saved: an
 * edit flag, the product details and the save-request parameters.
 */
package com.fs.diyi.mvvmui.entiy;

import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.diyi.network.param.SaveProductInfo4PlanParams;
import com.fs.lib_common.network.bean.CommonBean;

public class ConfigProspectusNotificationBean implements CommonBean {
    /**
     * False unless a caller sets it.
     */
    public boolean isEdit = false;
    public ProductConfigInfo productDetail;
	public SaveProductInfo4PlanParams params;
}
