/*
 * Shows a list of team FYC records grouped by month, with an optional footer row at the end.
 * Consecutive records that share a yearMonth form one month section. The first row of a section
 * shows a header with the month, the year when it differs from currentDate, and the month's
 * formatted FYC. The last row of a section gets bottom padding and no connecting line. Callers
 * must set dataList and currentDate before rows bind, and set showFooter to add the footer; view
 * type 0 means footer and 1 means a team row.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util3.LogUtils
import app.fyc.callback.TeamFycCallback
import app.fyc.list.EmptyBindingViewHolder
import app.fyc.list.TeamClickHandler
import app.fyc.list.TeamViewHolder
import com.fs.diyi.R
import com.fs.diyi.network.bean.MyTeamFYCInfo
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Clicks on department rows reach the callback passed in here, through TeamClickHandler.
 */
class TeamFycAdapter(
    private val context: Context,
    private val listener: TeamFycCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Records of the same month must be adjacent, because section boundaries come only from
     * comparing each record with its neighbours.
     */
    var dataList: ArrayList<MyTeamFYCInfo>? = null
    /**
     * Each section's year is compared as a case-insensitive prefix of this value; it must be
     * non-null whenever a team row binds.
     */
    var currentDate: String? = null
    /**
     * When true, one extra row is counted after the data and built from the footer layout.
     */
    var showFooter = false
    /**
     * A null list gives no rows at all, even with showFooter set, while an empty list with
     * showFooter gives just the footer.
     */
    override fun getItemCount(): Int {
        val list = dataList ?: return 0
        LogUtils.logDebug("TAGG", "data size : ${list.size}")
        return if (showFooter) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        val list = dataList ?: return 0
        if (list.isNullOrEmpty()) {
            return 0
        }
        // The index one past the last record is the footer slot; with three records and
        // showFooter, position 3 yields 0.
        if (showFooter && position == dataList!!.size) {
            return 0
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyBindingViewHolder) {
            // footer
            return
        }
        // Any holder that is not a footer is assumed to be a TeamViewHolder, which
        // onCreateViewHolder provides for type 1.
        holder as TeamViewHolder
        val data = dataList!!
        val today = currentDate!!
        val dataSize = data.size
        val currentItem = data[position]
        // The neighbours decide the row's role: a matching previous record makes it a child row,
        // and a matching next record means it is not the last row of its month.
        val nextItem = if (dataSize > position + 1) data[position + 1] else null
        val prevItem = if (position > 0) data[position - 1] else null
        // 如果 prevItem 的年月和 currentItem 相等，则说明当前 item 是同一个月份的子项
        if (prevItem != null && prevItem.yearMonth.equals(currentItem.yearMonth)) {
            // 如果 nextItem 的年月和 currentItem 相等，则说明当前 item 并不是末尾子项
            if (nextItem != null && nextItem.yearMonth.equals(currentItem.yearMonth)) {
                (holder.binding.root).setPadding(
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0,
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0
                )
                // Child rows hide the header group; every branch sets visibility explicitly
                // because a recycled holder keeps the state of its previous row.
                holder.binding.group2.visibility = View.GONE
                holder.binding.group1.visibility = View.VISIBLE
                // The boolean tells the holder whether this row ends its month section.
                holder.bind(currentItem, false)
                holder.binding.vLine2.visibility = View.VISIBLE
            } else {
                // 如果 nextItem 的年月和 currentItem 不相等，则说明当前 item 是末尾子项
                (holder.binding.root).setPadding(
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0,
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_7)
                )
                holder.binding.group2.visibility = View.GONE
                holder.binding.group1.visibility = View.VISIBLE
                holder.bind(currentItem, true)
                holder.binding.vLine2.visibility = View.GONE
            }
        } else {
            // 显示标题布局
            holder.binding.group2.visibility = View.VISIBLE
            // 从年月中拆分出年份
            val tempYM = currentItem.yearMonth!!.split("-")
            // yearMonth must be non-null and contain a '-' followed by a number, or the index or
            // toInt below throws; for a value ending in "-07" the label reads 7.
            val year = tempYM[0]
            // 从年月中拆分出月份
            val month = currentItem.yearMonth!!.split("-")[1].toInt()
            holder.binding.viTvLabel.text = month.toString()
            // 判断是否是当前年度
            if (today.startsWith(year, true)) {
                holder.binding.viTvValue.text = "月"
            } else {
                holder.binding.viTvValue.text = "月/$year"
            }
            // 显示月度的FYC
            holder.binding.tvFlow5.text = "¥ ${
                if (TextUtils.isEmpty(currentItem.yearMonthFYC)) "0.00"
                else try {
                    DecimalFormat("#,##0.00").format(BigDecimal(currentItem.yearMonthFYC!!))
                } catch (e: Exception) {
                    "0.00"
                }
            }"
            // A header followed by more rows of the same month gets top padding but none at the
            // bottom, and the photo's bottom corners are squared so it joins the rows below.
            if (nextItem != null && nextItem.yearMonth.equals(currentItem.yearMonth)) {
                // 如果 nextItem 的年月和 currentItem 相等，则说明当前 item 并不是末尾子项
                (holder.binding.root).setPadding(
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0
                )
                holder.binding.group1.visibility = View.VISIBLE
                holder.bind(currentItem, false)
                holder.binding.vLine2.visibility = View.VISIBLE
                holder.binding.imgPhoto1.shapeAppearanceModel =
                    ShapeAppearanceModel.builder()
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                        .build()
            } else {
                // 如果 nextItem 的年月和 currentItem 不相等，则说明当前 item 是末尾子项
                (holder.binding.root).setPadding(
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_7)
                )
                // A header that is also the last row of its month shows its team part only when
                // hasTeam is true.
                if(currentItem.hasTeam()){
                    holder.binding.group1.visibility = View.VISIBLE
                    holder.bind(currentItem, true)
                    holder.binding.vLine2.visibility = View.GONE
                    holder.binding.imgPhoto1.shapeAppearanceModel =
                        ShapeAppearanceModel.builder()
                            .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                            .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                            .build()
                }else{
                    // 如果没有下级数据，则只隐藏布局
                    holder.binding.group1.visibility = View.GONE
                    // Without team data the row shrinks to the header alone, with both connecting
                    // lines hidden.
                    holder.binding.vLine1.visibility = View.GONE
                    holder.binding.vLine2.visibility = View.GONE
                    // The photo's bottom corners are rounded by dp_10 so the header-only row
                    // closes its card.
                    holder.binding.imgPhoto1.shapeAppearanceModel =
                        ShapeAppearanceModel.builder()
                            .setBottomLeftCorner(
                                CornerFamily.ROUNDED,
                                holder.itemView.context.resources.getDimension(R.dimen.dp_10)
                            )
                            .setBottomRightCorner(
                                CornerFamily.ROUNDED,
                                holder.itemView.context.resources.getDimension(R.dimen.dp_10)
                            )
                            .build()
                }
            }
        }
        // Only department records are clickable, and the handler carries the record and its
        // adapter position.
        if(currentItem.isDepartment){
            holder.binding.root.setOnClickListener(TeamClickHandler(listener,currentItem,position))
        }else{
            // Clearing the listener stops a recycled holder from keeping the click handler of an
            // earlier department row.
            holder.binding.root.setOnClickListener(null)
        }
    }

    /**
     * Type 0 covers both the footer slot and an empty list, so both inflate the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return EmptyBindingViewHolder(
                LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, parent, false)
            )
        }
        return TeamViewHolder(
            LayoutInflater.from(context).inflate(R.layout.app_item_my_team_fyc, parent, false)
        )
    }
}
