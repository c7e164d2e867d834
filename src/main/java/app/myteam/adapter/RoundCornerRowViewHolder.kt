/*
 * Wraps a row view, binds its UserInfoBinding2, styles the role text and resolves the corner
 * radius once at construction. ArrowClickListener reads this holder's avatar image visibility.
 */
package app.myteam.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBinding2
import app.ui.dialog.ViewUtils
import androidx.databinding.DataBindingUtil
import com.fs.diyi.R
import kotlin.properties.Delegates

class RoundCornerRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: UserInfoBinding2 = DataBindingUtil.bind<UserInfoBinding2>(itemView)!!

    /**
     * Holds the dp_12 dimension in pixels, set only in init and written only from inside the
     * class.
     */
    var roundCornerSize by Delegates.notNull<Float>()
        private set


    init {
        ViewUtils.applyTextStyle(binding.roleText)
        roundCornerSize = itemView.context.resources.getDimension(R.dimen.dp_12)
    }
}
