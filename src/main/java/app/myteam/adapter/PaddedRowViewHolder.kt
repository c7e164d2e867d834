/*
 * Wraps a row view, binds its GroupedInfoBinding once and sends all three text views through
 * ViewUtils.applyTextStyle before any data is shown.
 */
package app.myteam.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupedInfoBinding
import app.ui.dialog.ViewUtils
import androidx.databinding.DataBindingUtil

class PaddedRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The non-null assertion makes construction throw when DataBindingUtil returns no binding for
     * itemView.
     */
    var binding:GroupedInfoBinding = DataBindingUtil.bind<GroupedInfoBinding>(itemView)!!
    init {
        ViewUtils.applyTextStyle(binding.textThird)
        ViewUtils.applyTextStyle(binding.textSecond)
        ViewUtils.applyTextStyle(binding.textFirst)
    }
}
