/*
 * Shows one recommended employee as a card segment in a list. The holder binds its layout and
 * resolves the corner radius once at construction. Each call to bind then shapes the background by
 * the row's place in its group, sets the top padding, fills in name, code and rank, shows or hides
 * the recommend count, and attaches a click listener that reports the bean. Every branch sets
 * every view it touches, so a recycled holder keeps nothing from its previous row.
 */
package app.myteam.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractEmployeeItemBinding
import app.team.callback.RecommendCallback
import app.data2.DirectoryCache
import app.ui.dialog.ViewUtils
import androidx.databinding.DataBindingUtil
import com.fs.diyi.R
import com.fs.diyi.network.bean.myteam.RecommendEmployeeBean
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.properties.Delegates

class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: AbstractEmployeeItemBinding = DataBindingUtil.bind<AbstractEmployeeItemBinding>(itemView)!!

    /**
     * The dp_12 dimension in pixels, set once in init; notNull throws if it is read before that.
     */
    var roundCornerSize by Delegates.notNull<Float>()
        private set


    init {
        ViewUtils.applyTextStyle(binding.recommendCount)

        roundCornerSize = itemView.context.resources.getDimension(R.dimen.dp_12)
    }

    @SuppressLint("SetTextI18n")
    fun bind(showRecommend: Boolean, employeeBean: RecommendEmployeeBean, isFirst: Boolean, isLast: Boolean,listener:RecommendCallback) {
        // A single row gets all four corners rounded, the first row only its top corners and the
        // last row only its bottom corners. A middle row gets radius 0 on every corner. The
        // divider is hidden after the single row and after the last row, so no line is drawn below
        // the group.
        if (isFirst && isLast) {
            // 第一项和最后一项
            binding.backgroundImage.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, roundCornerSize)
                .setTopRightCorner(CornerFamily.ROUNDED, roundCornerSize)
                .setBottomLeftCorner(CornerFamily.ROUNDED, roundCornerSize)
                .setBottomRightCorner(CornerFamily.ROUNDED, roundCornerSize)
                .build()
            binding.bottomDivider.visibility = View.INVISIBLE

        } else if (isFirst) {
            //第一项
            binding.backgroundImage.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, roundCornerSize)
                .setTopRightCorner(CornerFamily.ROUNDED, roundCornerSize).build()
            binding.bottomDivider.visibility = View.VISIBLE
        } else if (isLast) {
            //最后一项
            binding.backgroundImage.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, roundCornerSize).setBottomRightCorner(CornerFamily.ROUNDED, roundCornerSize).build()

            binding.bottomDivider.visibility = View.INVISIBLE

        } else {
            // 中间项

            binding.backgroundImage.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 0.0f)
                .setTopRightCorner(CornerFamily.ROUNDED, 0.0f)
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0.0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0.0f)
                .build()

            binding.bottomDivider.visibility = View.VISIBLE
        }
        // Only the first row gets dp_12 top padding, rounded to whole pixels. Every other row is
        // reset to zero so a recycled first-row holder loses the gap.
        if (isFirst){
            itemView.setPadding(0,itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12),0,0)
        }else
            itemView.setPadding(0,0,0,0)

        binding.employeeName.text = employeeBean.empName
        binding.employeeCode.text = "(${employeeBean.empCode})"
        // A dutyStatus of "2" adds the fixed suffix after the rank looked up from adviserLevel.
        if ("2" == employeeBean.dutyStatus){
            binding.employeeRank.text = DirectoryCache.getRegionDictValue(employeeBean.adviserLevel) + "  (已离职)"
        }else{
            binding.employeeRank.text = DirectoryCache.getRegionDictValue(employeeBean.adviserLevel)
        }
        if (showRecommend){
            // The count string is parsed with toLong, which throws on text that is not a number.
            // With "5" the arrow shows and the count reads "5". With "0" or "-1" the arrow is
            // hidden and the count reads "0".
            if (employeeBean.directNominateCount.toLong() > 0){
                binding.arrowRight.visibility = View.VISIBLE
                binding.recommendCount.text = employeeBean.directNominateCount
            }else{
                binding.arrowRight.visibility = View.GONE
                binding.recommendCount.text = "0"
            }
        binding.recommendCount.visibility = View.VISIBLE
        binding.recommendPrefix.visibility = View.VISIBLE
    }else{
        binding.arrowRight.visibility = View.GONE
        binding.recommendCount.visibility = View.GONE
        binding.recommendPrefix.visibility = View.GONE
    }

        // A new listener is set on each bind and replaces the old one, so a click always reports
        // the bean currently shown.
        binding.backgroundImage.setOnClickListener(RecommendClickListener(listener, employeeBean))

    }

    /**
     * Passes the bound bean to onRecommendLoaded when clicked.
     */
    class RecommendClickListener(private val listener:RecommendCallback,private val employeeBean: RecommendEmployeeBean) : View.OnClickListener{
        override fun onClick(v: View?) {
           listener.onRecommendLoaded(employeeBean)
        }

    }
}
