package com.fs.diyi.mvvmui.entiy;

import androidx.databinding.ObservableField;

import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.lib_common.network.bean.CommonBean;
import com.fs.lib_common.network.bean.PlanProductBean;

import app.plan.item.PlanAdditionalRiskItem;

import e.k.j_2;

/**
 * Notification payload made of observable holders. Setting a value on one notifies everything
 * bound to that same holder.
 */
public class ProductEditNotificationBean implements CommonBean {
    public ObservableField<ProductConfigInfo> productDetail;
    public ObservableField<PlanProductBean> observableField;
    public j_2<PlanAdditionalRiskItem> observableChildField;
}
