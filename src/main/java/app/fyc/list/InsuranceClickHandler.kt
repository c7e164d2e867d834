/*
 * Hands its bound MyFycInfo and list position to the FycCallback on each click; with a null
 * callback, clicks do nothing.
 */
package app.fyc.list

import android.view.View
import app.fyc.callback.FycCallback
import com.fs.diyi.network.bean.MyFycInfo

internal class InsuranceClickHandler(
    private val listener: FycCallback?,
    private val info: MyFycInfo,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onFycLoaded(info, position)
    }
}
