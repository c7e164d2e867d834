/*
 * Receives a loaded MyFycInfo together with an integer flag from its caller.
 */
package app.fyc.callback

import com.fs.diyi.network.bean.MyFycInfo

interface FycCallback {

    fun onFycLoaded(fycInfo: MyFycInfo, flag: Int)

}
