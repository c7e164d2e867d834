package com.fs.diyi.network.bean;

import java.util.ArrayList;

/**
 * 计划表类型,客户信息
 */
public class Plan4FaimlyMemberListData extends ArrayList<Plan4FamilyMemberData> {
}
