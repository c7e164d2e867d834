/*
 * Shows FYC records in a RecyclerView, where neighbouring entries that share a yearMonth form one
 * visual group, optionally followed by a single footer row. Callers set dataList, currentDate and
 * hasFooter. The adapter then maps each position to a view type, creates either a footer holder or
 * an InsuranceViewHolder, and binds it. Binding compares each entry with the previous and next
 * entries to decide whether the row opens, continues or closes its month group. That choice sets
 * the header text, padding, divider and avatar corner rounding.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fs.diyi.R
import com.fs.diyi.network.bean.MyFycInfo
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import app.fyc.callback.FycCallback
import app.fyc.list.EmptyBindingViewHolder
import app.fyc.list.InsuranceClickHandler
import app.fyc.list.InsuranceViewHolder
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * context is used only to inflate rows; clickListener may be null and is handed unchanged to each
 * item row's click handler.
 */
class MyFycAdapter(private val context: Context, private val clickListener: FycCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grouping compares only neighbouring entries, so equal yearMonth values that are not adjacent
     * start separate groups.
     */
    var dataList : ArrayList<MyFycInfo>? = null
    /**
     * Compared, ignoring case, with the year part of each group's yearMonth; must be non-null
     * before any item row is bound.
     */
    var currentDate : String? = null
    /**
     * When true, one extra footer row is appended after the data rows.
     */
    var hasFooter : Boolean = false

    /**
     * A null list yields zero rows even with hasFooter set; an empty list with hasFooter yields a
     * single row, the footer.
     */
    override fun getItemCount(): Int {
        dataList?.let { data ->
            return if (hasFooter) {
                data.size + 1
            } else {
                data.size
            }
        }
        return 0
    }

    /**
     * Type 0 is the footer and type 1 an item row. Example: three entries with hasFooter give
     * types 1, 1, 1 and 0 for positions 0 to 3.
     */
    override fun getItemViewType(position: Int): Int {
        val mList = dataList
        return if (mList.isNullOrEmpty()) {
            0
        } else {
            if (hasFooter && position == mList.size) {
                0
            } else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows carry no data, so they return before dataList and currentDate are
        // dereferenced.
        if (holder is EmptyBindingViewHolder) {
            return
        }
        val viewHolder = holder as InsuranceViewHolder
        val mList = dataList!!
        val now = currentDate!!
        val clickListener = clickListener
        val size = mList.size
        val insuranceBean = mList[position]
        // next and previous are null at the ends of the list, so the first entry always opens a
        // group and the last entry always closes one.
        val next = if (size > position + 1) mList[position + 1] else null
        val previous = if (position > 0) mList[position - 1] else null

        // 判断是否同一个年份和月份
        if (previous != null && previous.yearMonth.equals(insuranceBean.yearMonth, ignoreCase = false)) {
            if (next != null && next.yearMonth.equals(insuranceBean.yearMonth, ignoreCase = false)) {
                viewHolder.binding.root.setPadding(
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0,
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8), 0
                )
                // 隐藏年月
                viewHolder.binding.groupContent.visibility = View.GONE
                viewHolder.binding.groupHeader.visibility = View.VISIBLE
                viewHolder.bind(mList[position], false)
                // 显示分割线
                viewHolder.binding.dividerView.visibility = View.VISIBLE
            } else {
                viewHolder.binding.root.setPadding(
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0,
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_7)
                )
                // 隐藏年月
                viewHolder.binding.groupContent.visibility = View.GONE
                viewHolder.binding.groupHeader.visibility = View.VISIBLE
                viewHolder.bind(mList[position], true)
                // 隐藏分割线
                viewHolder.binding.dividerView.visibility = View.GONE
            }
        } else {
            // 显示年月
            viewHolder.binding.groupContent.visibility =
                View.VISIBLE
            // yearMonth must contain a dash followed by an integer, or split or toInt throws; a
            // month part of 07 is displayed as 7.
            val year = mList[position].yearMonth!!.split("-")[0]
            val month = mList[position].yearMonth!!.split("-")[1].toInt()
            // Formats the month total with two decimals and digit grouping, e.g. 1234.5 becomes
            // 1,234.50 under a comma-grouping locale. Null, empty or non-numeric totals, on which
            // BigDecimal throws, show 0.00.
            val fyc = if (!TextUtils.isEmpty(mList[position].yearMonthFYC)) {
                try {
                    DecimalFormat("#,##0.00").format(mList[position].yearMonthFYC?.let {
                        BigDecimal(
                            it
                        )
                    })
                } catch (e: Exception) {
                    "0.00"
                }
            } else {
                "0.00"
            }
            viewHolder.binding.dateText.text = month.toString()
            // The year is appended only when it differs from currentDate.
            if (now.equals(year, ignoreCase = true)) {
                // 同一年只显示"月"
                viewHolder.binding.amountText.text = "月"
            } else {
                viewHolder.binding.amountText.text = "月/$year"
            }
            viewHolder.binding.nameText.text = "¥ $fyc"
            // An opening row followed by more rows of the same month gets dp_12 top padding, a
            // divider and square bottom avatar corners.
            if (next != null && next.yearMonth.equals(insuranceBean.yearMonth, ignoreCase = false)) {
                viewHolder.binding.root.setPadding(
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12),
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0
                )
                // 显示内容
                viewHolder.binding.groupHeader.visibility =
                    View.VISIBLE
                viewHolder.bind(mList[position], false)
                // 显示分割线
                viewHolder.binding.dividerView.visibility = View.VISIBLE
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0F)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0F)
                    .build()

                viewHolder.binding.avatarImage.shapeAppearanceModel = shapeAppearanceModel
            } else {
                // A one-entry group gets both top and bottom padding because it opens and closes
                // the group.
                viewHolder.binding.root.setPadding(
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12),
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_7)
                )
                // Without an order, only the month summary stays visible, and avatarImage gets
                // bottom corners rounded by dp_10.
                if (insuranceBean.hasOrder()) {
                    // 显示内容
                    viewHolder.binding.groupHeader.visibility =
                        View.VISIBLE
                    viewHolder.bind(mList[position], true)
                    // 隐藏分割线
                    viewHolder.binding.dividerView.visibility = View.GONE
                    val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0F)
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0F)
                        .build()
                    viewHolder.binding.avatarImage.shapeAppearanceModel = shapeAppearanceModel
                } else {
                    // 隐藏内容
                    viewHolder.binding.groupHeader.visibility = View.GONE
                    // 隐藏保单状态
                    viewHolder.binding.groupFooter.visibility = View.GONE
                    // 隐藏分割线
                    viewHolder.binding.dividerView.visibility = View.GONE
                    val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setBottomLeftCorner(
                            CornerFamily.ROUNDED,
                            viewHolder.itemView.context.resources.getDimension(R.dimen.dp_10)
                        )
                        .setBottomRightCorner(
                            CornerFamily.ROUNDED,
                            viewHolder.itemView.context.resources.getDimension(R.dimen.dp_10)
                        )
                        .build()
                    viewHolder.binding.avatarImage.shapeAppearanceModel = shapeAppearanceModel
                }
            }
        }
        // Set on every bind so that a recycled view reports the entry and position it currently
        // shows.
        viewHolder.binding.root.setOnClickListener(
            InsuranceClickHandler(clickListener, mList[position], position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 inflates the footer layout and any other value an item row. Inflating with a
        // null parent leaves the root's layout_* attributes unapplied.
        if (viewType == 0) {
            return EmptyBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, null))
        }
        return InsuranceViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_my_fyc, null))
    }
}
