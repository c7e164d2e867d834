/*
 * Receives a loaded MyTeamFYCInfo together with an integer flag from its caller.
 */
package app.fyc.callback

import com.fs.diyi.network.bean.MyTeamFYCInfo

interface TeamFycCallback {

    fun onTeamFycLoaded(fycInfo: MyTeamFYCInfo, flag: Int)

}
