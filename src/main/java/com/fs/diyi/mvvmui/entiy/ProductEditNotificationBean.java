/*
 * Holds observable product data that a product-editing screen shares: the product configuration, a
 * plan product, and the list of additional-risk rows bound to the view.
 */
package com.fs.diyi.mvvmui.entiy;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.lib_common.network.bean.CommonBean;
import com.fs.lib_common.network.bean.PlanProductBean;

import app.plan.item.PlanAdditionalRiskItem;

public class ProductEditNotificationBean implements CommonBean {
    public ObservableField<ProductConfigInfo> productDetail;
    public ObservableField<PlanProductBean> observableField;
    /**
     * An observable list, so bound views are told when additional-risk rows are added or removed.
     */
    public ObservableList<PlanAdditionalRiskItem> observableChildField;
}
