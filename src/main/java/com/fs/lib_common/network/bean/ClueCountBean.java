package com.fs.lib_common.network.bean;

/*
 * 员工线索信息
 * */
public class ClueCountBean implements CommonBean {

    /*
     *员工姓名
     * */
    public String empName;
    /*
     *纠纷线索数量
     * */
    public String disputeClueCount;
    /*
     *客户线索数量
     * */
    public String customerClueCount;
}
