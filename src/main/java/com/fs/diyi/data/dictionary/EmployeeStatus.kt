/*
 * Maps employee status codes "1" and "2" to labels: employed, departed.
 */
package com.fs.diyi.data.dictionary

class EmployeeStatus {
    companion object {
        val TABLE = object : HashMap<String, String>() {
            init {
                put("1", "在职")
                put("2", "离职")
            }
        }
    }
}
