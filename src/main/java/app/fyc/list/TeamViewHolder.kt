/*
 * RecyclerView holder for one MyTeamFYCInfo row, which is either a department or a single member.
 * The constructor binds the layout once and applies fonts. bind() sets the photo's bottom corner
 * shape and switches the name, icon and divider by row type. It prints the premium with two
 * decimals after a yuan sign.
 */
package app.fyc.list

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeableLayoutBase
import app.ui.dialog.ViewUtils
import com.fs.diyi.R
import com.fs.diyi.network.bean.MyTeamFYCInfo
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

internal class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ShapeableLayoutBase

    init {
        // Throws if the item view has no data-binding layout, because the !! rejects a null
        // result.
        binding = DataBindingUtil.bind<ShapeableLayoutBase>(itemView)!!
        ViewUtils.applyFont(binding.viTvLabel)
        ViewUtils.applyFont(binding.tvFlow5)
        ViewUtils.applyFont(binding.tvFlow1)
    }

    fun bind(employee: MyTeamFYCInfo, rounded: Boolean) {
        if (rounded) {
            binding.imgPhoto2.setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, itemView.context.resources.getDimension(R.dimen.dp_10))
                    .setBottomRightCorner(CornerFamily.ROUNDED, itemView.context.resources.getDimension(R.dimen.dp_10))
                    .build()
            )
        } else {
            // Both branches set the shape, so a recycled holder loses any rounding left by an
            // earlier row.
            binding.imgPhoto2.setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                    .build()
            )
        }

        // Department rows show the divider and the organisation name; member rows hide it and show
        // the employee name.
        if (employee.isDepartment) {
            binding.vLine1.setVisibility(View.VISIBLE)
            binding.tvFlow2.setText(employee.orgName)
            binding.imgIcon.setImageResource(R.drawable.app_ic_mark_department)
        } else {
            binding.vLine1.setVisibility(View.GONE)
            binding.tvFlow2.setText(employee.empName)
            binding.imgIcon.setImageResource(R.drawable.app_ic_mark_member)
        }
        val money = StringBuilder()
        money.append("¥ ")
        var conv = employee.insurancePremiumConvert
        var text = "0.00"
        // Null or empty text keeps 0.00, as does text that BigDecimal cannot parse; "12.345"
        // becomes "12.35" under HALF_UP.
        if (!TextUtils.isEmpty(conv)) {
            var df = DecimalFormat("0.00")
            df.setRoundingMode(RoundingMode.HALF_UP)
            try {
                text = df.format(BigDecimal(conv!!))
            } catch (e: Exception) {
            }
        }
        money.append(text)
        binding.tvFlow1.setText(money.toString())
    }
}
