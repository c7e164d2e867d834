/*
 * Shows a paged list of recommended employees in a RecyclerView. In mode 0 the list sits under a
 * header of nomination counts and can end with an extra row for other indirect nominations.
 * setData appends each page to recommendData, sets hasFooter from whether another page follows,
 * and refreshes the whole list. getItemCount and getItemViewType work out positions from mode,
 * recommendResult, recommendData and hasFooter. onBindViewHolder fills the header, the extra row
 * or a recommend row, and passes listener to the row holders.
 */
package app.main.ui.page.myteam.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fyc.list.EmptyBindingViewHolder
import app.team.callback.RecommendCallback
import app.myteam.adapter.ActionRowViewHolder
import app.myteam.adapter.PositionClickListener
import app.myteam.adapter.RecommendViewHolder
import app.myteam.adapter.RoundCornerTextRowViewHolder
import com.fs.diyi.R
import com.fs.diyi.network.bean.myteam.MyRecommendResultBean
import com.fs.diyi.network.bean.myteam.RecommendEmployeeBean
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

//直接/间接推荐列表数据适配器
class MyRecommendAdapter(context: Context, mode: Int, listener: RecommendCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //上下文
    var context: Context
    //直接/间接推荐列表数据适配器 - 模式； 0：代表含头部统计的列表； 其他值：代表不含头部的推荐列表
    var mode: Int = 0
    //直接/间接推荐列表点击事件
    var listener: RecommendCallback
    //直接/间接推荐统计数据
    var recommendResult: MyRecommendResultBean? = null

    /**
     * Pages are appended, never replaced, and a null page only updates hasFooter. The list is
     * created on the first call. A full refresh is used because the footer and extra row can move
     * or vanish.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<RecommendEmployeeBean>?, hasNextPage: Boolean) {
        if (recommendData == null) {
            recommendData = ArrayList<RecommendEmployeeBean>()
        }
        if (data != null) {
            recommendData!!.addAll(data)
        }
        hasFooter = hasNextPage
        notifyDataSetChanged()
    }

    //直接/间接推荐列表数据
    var recommendData: ArrayList<RecommendEmployeeBean>? = null
    //是否有脚布局
    var hasFooter = false

    init {
        this.context = context
        this.mode = mode
        this.listener = listener
    }

    override fun getItemCount(): Int {
        var count = 0
        // In mode 0 no rows exist until recommendResult is set with at least one positive count,
        // and then the header shows even without data. The extra row is counted only together with
        // the footer. Example: 10 items, hasFooter true and otherIndirectNominateCount 2 give 1 +
        // 10 + 1 + 1 = 13 rows.
        if (mode == 0) {
            val recommend = recommendResult ?: return count
            if (recommend.directNominateCount >= 1 || recommend.indirectNominateCount >= 1 || recommend.otherIndirectNominateCount >= 1) {
                count += 1
                count += (recommendData?.size ?: 0)
                if (hasFooter) {
                    count++
                    if (recommendResult?.otherIndirectNominateCount!! > 0) {
                        count++
                    }
                }
            }
        } else {
            // Without a header, a footer is added only after at least one item.
            count += (recommendData?.size ?: 0)
            if (count > 0 && hasFooter) {
                count += 1
            }
        }
        return count
    }

    /**
     * Only the last position counts as the footer, and only while hasFooter is set and that
     * position is not 0.
     */
    fun isFooterPosition(position: Int): Boolean {
        return (hasFooter && position > 0 && position == itemCount - 1)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mode == 0) {
            when {
                position == 0 -> {
                    0
                }
                !isFooterPosition(position) -> {
                    // The extra row sits just before the footer, so in the 13-row example position
                    // 11 is type 2 and 12 is the footer. Without a footer no type 2 row exists.
                    if (hasFooter && position > 0 && recommendResult!!.otherIndirectNominateCount > 0 && position == itemCount - 2) {
                        2
                    } else {
                        1
                    }
                }
                else -> {
                    -1
                }
            }
        } else {
            when {
                !isFooterPosition(position) -> {
                    1
                }
                else -> {
                    -1
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> EmptyBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, null))
            0 -> ActionRowViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_header_my_recommend, null))
            1 -> RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_my_recommend, null))
            else -> RoundCornerTextRowViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_my_indirect_recommend, null))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionRowViewHolder) {
            //直接/间接推荐列表数据 - 直接推荐/间接推荐 列表统计数据
            holder.binding.nameText.text = recommendResult!!.directNominateCount.toString()
            holder.binding.phoneText.text = recommendResult!!.indirectNominateCount.toString()
        } else if (holder is RoundCornerTextRowViewHolder) {
            //直接/间接推荐列表数据 - 其它间接推荐列表统计数据
            val otherIndirectCount = recommendResult!!.otherIndirectNominateCount
            // Position 1 holds the extra row only when recommendData is empty, so that row forms
            // the whole card. Otherwise it closes the card under the last recommend row with
            // rounded bottom corners. Padding is reset because holders are recycled.
            if (position == 1) {
                //紧跟头部时四角圆角并留出顶部间距
                holder.binding.sivTeamAvatar.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setTopRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setBottomRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .build()
                holder.itemView.setPadding(0, holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12), 0, 0)
            } else {
                holder.binding.sivTeamAvatar.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setBottomRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .build()
                holder.itemView.setPadding(0, 0, 0, 0)
            }
            holder.binding.ivBankIcon.visibility = View.VISIBLE
            holder.binding.tvBankName.text = otherIndirectCount.toString()
            // The listener carries the count shown in this row.
            holder.binding.sivTeamAvatar.setOnClickListener(PositionClickListener(listener, otherIndirectCount))
        } else if (holder is RecommendViewHolder) {
            if (mode == 0) {
                val isFirstPosition = position == 1
                // A recommend row rounds off the card only when no other-indirect row can follow.
                // Because the header shifts indices by one, position equals the list size exactly
                // at the last item.
                val isLastPosition = recommendResult!!.otherIndirectNominateCount < 1 && recommendData!!.size == position
                //我的推荐 - 直接/间接推荐列表 - 列表数据
                val listData = recommendData!![position - 1]
                holder.bind(true, listData, isFirstPosition, isLastPosition, listener)
            } else {
                // Without a header, positions map straight onto recommendData indices, from 0 to
                // size - 1.
                val isFirstPosition = position == 0
                val isLastPosition = position == recommendData!!.size - 1
                val data = recommendData!![position]
                holder.bind(false, data, isFirstPosition, isLastPosition, listener)
            }
        }
    }
}
