/*
 * Concrete ArrayList of CustomerCPSOrderData with no added members.
 */
package com.fs.diyi.network.bean;

import java.util.ArrayList;

public class ClientOrderListData extends ArrayList<CustomerCPSOrderData> {
}
