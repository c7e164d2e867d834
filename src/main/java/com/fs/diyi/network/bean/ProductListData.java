/*
 * A list of ProductInfo entries, so a product array maps onto one type.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ProductListData extends ArrayList<ProductInfo> implements CommonBean {
}
