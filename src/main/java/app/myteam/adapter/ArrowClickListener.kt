/*
 * A click handler that passes its employee bean to the callback only when the holder's avatar
 * image is visible at the moment of the click; otherwise the click is ignored.
 */
package app.myteam.adapter

import android.view.View
import com.fs.diyi.network.bean.EmployeeInfoBean
import app.team.callback.EmployeeInfoCallback

class ArrowClickListener(private val holder: RoundCornerRowViewHolder,private val listener: EmployeeInfoCallback,private val bean: EmployeeInfoBean) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (holder.binding.avatarImage.visibility == View.VISIBLE)
            listener.onEmployeeInfo(bean)
    }
}
