/*
 * A deserialized pair of an id and its value, with no behaviour of its own.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class FamilyRelationData implements CommonBean {
    public String id;
    public String value;
}
