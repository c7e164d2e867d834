/*
 * Copies a family member's details from a FamilyMembersDetailData into a manage request, adding
 * the employee and customer ids and a fixed list of field names to update. Only the constructor
 * sets fields, and it does not assign the address, contact, region, height or weight fields, so
 * they keep their Java defaults of null or 0.
 */
package com.fs.diyi.network.param;

import android.text.TextUtils;

import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.lib_common.network.CommonParams;

public class FamilyMemberManageParams extends CommonParams{

    private String familyMemberCode; // 家庭成员code
    private String familyMember;     // -1 新增家庭成员json格式  0.家庭关联 1.个人信息 2.缴费险种 3.缴费评估
    private String familyMemberRelation;//成员关系
    private String name;//姓名
    private int gender;    //性别  0.女 1.男
    private String birthday;
    private String jobNature;//职业属性
    private String healthCondition;
    private String protectionType;
    private int height;
    private int weight;
    private String province;//社保缴纳-身份-省
    private String city;
    private String district;
    private String address;
    private String mobileNo;

    private String fsUserId;
    private String empId;
    /**
     * 需要变更的字段的名称；（I.e.[name,gender,birthday]）
     */
    private String[] updateFields;

    /**
     * data must be non-null, and data.gender must parse as an int: "1" gives 1, while null or ""
     * throws NumberFormatException. familyMemberCode is copied only when data's code is non-empty,
     * so an empty code leaves the field null rather than "".
     */
    public FamilyMemberManageParams(FamilyMembersDetailData data, String empId, String fsUserId) {
        this.familyMember = data.familyMember;
        this.familyMemberRelation = data.familyMemberRelation;
        this.name = data.name;
        this.gender = Integer.parseInt(data.gender);
        this.birthday = data.birthday;
        this.jobNature = data.jobNature;
        this.healthCondition = data.healthCondition;
        this.protectionType = data.protectionType;
        this.fsUserId = fsUserId;
        this.empId = empId;
        // Names seven of the copied fields; familyMember and familyMemberCode are copied but not
        // listed.
        this.updateFields = new String[]{"familyMemberRelation", "name", "gender", "birthday", "jobNature", "protectionType", "healthCondition"};
        if (!TextUtils.isEmpty(data.familyMemberCode)) {
            this.familyMemberCode = data.familyMemberCode;
        }
    }
}
