/*
 * Hands its bound MyTeamFYCInfo and list position to the TeamFycCallback on each click; with a
 * null callback, clicks do nothing.
 */
package app.fyc.list

import android.view.View
import app.fyc.callback.TeamFycCallback
import com.fs.diyi.network.bean.MyTeamFYCInfo

internal class TeamClickHandler(
    private val listener: TeamFycCallback?,
    private val info: MyTeamFYCInfo,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onTeamFycLoaded(info, position)
    }
}
