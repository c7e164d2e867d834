/*
 * RecyclerView holder for one MyFycInfo row. The constructor binds the layout once and applies
 * bold fonts, then bind() fills the row for each item. bind() rounds the logo's bottom corners
 * only for rows flagged rounded. For cancelled policies it greys the amount and shows the footer.
 * It prints the premium after a yuan sign with two decimals.
 */
package app.fyc.list

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupedInfoBinding2
import app.ui.dialog.ViewUtils
import com.fs.diyi.R
import com.fs.diyi.network.bean.MyFycInfo
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

internal class InsuranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: GroupedInfoBinding2

    init {
        // Throws if the item view has no data-binding layout, because the !! rejects a null
        // binding.
        binding = DataBindingUtil.bind<GroupedInfoBinding2>(itemView)!!
        ViewUtils.applyBoldFont(binding.dateText)
        ViewUtils.applyBoldFont(binding.nameText)
        ViewUtils.applyBoldFont(binding.emailText)
    }

    fun bind(info: MyFycInfo, rounded: Boolean) {
        if (rounded) {
            binding.logoImage.setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, itemView.context.resources.getDimension(R.dimen.dp_10))
                    .setBottomRightCorner(CornerFamily.ROUNDED, itemView.context.resources.getDimension(R.dimen.dp_10))
                    .build()
            )
        } else {
            // Corners are set back to zero because a recycled holder can still carry the rounded
            // shape of an earlier row.
            binding.logoImage.setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                    .build()
            )
        }

        // Colour and footer visibility are set in both branches, so a reused holder never keeps
        // the cancelled look by mistake.
        if (info.policyCancellation) {
            binding.emailText.setTextColor(Color.parseColor("#999999"))
            binding.groupFooter.setVisibility(View.VISIBLE)
        } else {
            binding.emailText.setTextColor(Color.parseColor("#333333"))
            binding.groupFooter.setVisibility(View.GONE)
        }

        binding.addressText.setText("保单号：" + info.policyNumber)
        binding.phoneText.setText(info.dealTime)

        val money = StringBuilder()
        money.append("¥ ")
        var conv = info.insurancePremiumConvert
        var text = "0.00"
        // Null or empty text leaves 0.00, and text that BigDecimal cannot parse is swallowed and
        // also shows 0.00; "12.345" rounds HALF_UP to "12.35".
        if (!TextUtils.isEmpty(conv)) {
            val df = DecimalFormat("0.00")
            df.setRoundingMode(RoundingMode.HALF_UP)
            try {
                text = df.format(BigDecimal(conv!!))
            } catch (e: Exception) {
            }
        }
        money.append(text)
        binding.emailText.setText(money.toString())
    }
}
