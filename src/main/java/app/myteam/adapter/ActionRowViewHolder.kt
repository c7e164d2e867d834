/*
 * Wraps a row view, binds its ShapeableProfileBinding once at construction and sends the name and
 * phone text views through ViewUtils.applyTextStyle.
 */
package app.myteam.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeableProfileBinding
import app.ui.dialog.ViewUtils
import androidx.databinding.DataBindingUtil

class ActionRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The non-null assertion makes construction throw when DataBindingUtil returns no binding for
     * itemView.
     */
    var binding: ShapeableProfileBinding = DataBindingUtil.bind<ShapeableProfileBinding>(itemView)!!

    init {
        ViewUtils.applyTextStyle(binding.nameText)
        ViewUtils.applyTextStyle(binding.phoneText)
    }
}
