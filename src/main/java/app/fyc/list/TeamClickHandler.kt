package app.fyc.list

import android.view.View
import app.fyc.callback.TeamFycCallback
import com.fs.diyi.network.bean.MyTeamFYCInfo
import kotlin.jvm.internal.Ref

/**
 * The item is read from the Ref at click time and cast, so a non-MyTeamFYCInfo element throws.
 */
internal class TeamClickHandler(
    private val listener: TeamFycCallback?,
    private val info: Ref.ObjectRef<*>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onTeamFycLoaded(info.element as MyTeamFYCInfo?, position)
    }
}
