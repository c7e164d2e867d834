/*
 * Applicant flow status, returned as one string.
 */
package com.fs.lib_common.network.bean;

public class FlowBean implements CommonBean {
    public String flowStatus;
}
