/*
 * A serializable title, description and URL entry with an isCheck flag that defaults to false.
 */
package com.fs.diyi.network.bean;

import java.io.Serializable;

public class OperateUrlData implements Serializable {
    public String title;
    public String description;
    public String operateUrl;
    public boolean isCheck;
}
