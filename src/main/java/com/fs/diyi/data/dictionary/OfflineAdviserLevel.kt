package com.fs.diyi.data.dictionary

object OfflineAdviserLevel{

    // Offline adviser level code -> display name
    @JvmField
    val levelNames = object : HashMap<String, String>() {
        // Keys are string codes; an unlisted code makes get() return null.
        init {
            put("1", "合伙人")
            put("2", "营销总监")
            put("3", "金牌咨询师")
            put("4", "咨询师")
        }
    }
}
