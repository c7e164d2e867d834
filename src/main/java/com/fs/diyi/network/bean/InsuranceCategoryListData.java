/*
 * A JSON array deserialized straight into a list of KeyValue entries; it adds nothing to
 * ArrayList.
 */
package com.fs.diyi.network.bean;

import app.data.KeyValue;

import java.util.ArrayList;

public class InsuranceCategoryListData extends ArrayList<KeyValue> {
}
