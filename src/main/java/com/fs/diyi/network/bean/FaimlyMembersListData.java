/*
 * ArrayList of FamilyMembersInfoData with no added members.
 */
package com.fs.diyi.network.bean;

import java.util.ArrayList;

public class FaimlyMembersListData extends ArrayList<FamilyMembersInfoData> {

}
