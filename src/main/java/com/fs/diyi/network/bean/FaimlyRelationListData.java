/*
 * ArrayList of FamilyRelationData with no added members.
 */
package com.fs.diyi.network.bean;

import java.util.ArrayList;

public class FaimlyRelationListData extends ArrayList<FamilyRelationData> {
}
