/*
 * Holds a person's profile as plain public fields and derives one display line from it: the team
 * chain built from the superior and second-level superior names.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

/**
 * 个人资料详细信息
 */
public class PersonalDataInfo implements CommonBean {
    /**
     * 姓名
     */
    public String empName;
    /**
     * 头像地址
     */
    public String headImg;
    public String orgIdStr;
    /**
     * 职级
     */
    public String adviserLevel;
    /**
     * 部门名称
     */
    public String orgName;
    /**
     * 所属公司
     */
    public String company;
    public String nickname;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 上级人员名字
     */
    public String superiorEmpName;
    /**
     * 上上级人员名字
     */
    public String superSuperiorEmpName;
    /**
     * 部门树
     */
    public String officeTreeName;


    /**
     * Returns "" unless both adviserLevel and superiorEmpName are non-empty, and adds the
     * second-level superior in front only when present. Example: superiorEmpName "A" and
     * superSuperiorEmpName "B" give "B的团队 - A的团队"; without B the result is "A的团队".
     */
    public String getDepartmentInfo() {
        if (TextUtils.isEmpty(adviserLevel)) return "";
        if (TextUtils.isEmpty(superiorEmpName)) return "";
        String dep = superiorEmpName.concat("的团队");
        if (!TextUtils.isEmpty(superSuperiorEmpName)) {
            dep = superSuperiorEmpName.concat("的团队").concat(" - ").concat(dep);
        }
        return dep;
    }
}
