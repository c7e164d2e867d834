/*
 * Wraps a row view, binds its AvatarRowBinding, sends the bank-name text through
 * ViewUtils.applyTextStyle and resolves the corner radius once when the holder is created.
 */
package app.myteam.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRowBinding
import app.ui.dialog.ViewUtils
import androidx.databinding.DataBindingUtil
import com.fs.diyi.R
import kotlin.properties.Delegates

class RoundCornerTextRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: AvatarRowBinding = DataBindingUtil.bind<AvatarRowBinding>(itemView)!!

    /**
     * Holds the dp_12 dimension in pixels, set only in init; notNull throws on any read before
     * that.
     */
    var roundCornerSize by Delegates.notNull<Float>()
        private set


    init {
        ViewUtils.applyTextStyle(binding.tvBankName)
        roundCornerSize = itemView.context.resources.getDimension(R.dimen.dp_12)

    }
}
