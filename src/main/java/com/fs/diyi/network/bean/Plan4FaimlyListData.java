package com.fs.diyi.network.bean;

import java.util.ArrayList;

/**
 * 计划表类型,家庭责任
 */
public class Plan4FaimlyListData extends ArrayList<Plan4FamilyData> {
}
