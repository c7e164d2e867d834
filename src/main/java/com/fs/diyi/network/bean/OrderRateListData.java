/*
 * A list of per-guarantee-period rate groups, filled straight from a JSON array.
 */
package com.fs.diyi.network.bean;

import java.util.ArrayList;

public class OrderRateListData extends ArrayList<OrderRateGuaranteeYearListData> {
}
