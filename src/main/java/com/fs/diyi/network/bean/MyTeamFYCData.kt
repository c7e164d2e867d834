package com.fs.diyi.network.bean

/**
 * 月FYC列表
 */
class MyTeamFYCData : ArrayList<MyTeamFYCBean>()
