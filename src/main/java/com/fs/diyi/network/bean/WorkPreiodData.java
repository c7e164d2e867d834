/*
 * Holds one work-period dictionary entry: its id, name, number, code and value.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

/**
 * 从业年限
 */
public class WorkPreiodData implements CommonBean {
    public int id;
    public String dictName;
    public int dictNo;
    public String dictCode;
    public String dictValue;
}
