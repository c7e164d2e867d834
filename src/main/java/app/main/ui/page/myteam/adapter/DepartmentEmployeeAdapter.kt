/*
 * Shows a department's employees in a RecyclerView, in mode 0 under a statistics header and above
 * a footer row. statistics, employeeData, hasFooter and currEmpId are public fields that must be
 * filled before rows bind. getItemCount and getItemViewType work out the row layout from mode and
 * these fields, and onCreateViewHolder maps each row type to a holder. onBindViewHolder fills the
 * header from statistics or an employee row from employeeData. Employee rows form one rounded
 * card, so each row's headImage shape and top padding depend on where it sits in the list.
 */
package app.main.ui.page.myteam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fyc.list.EmptyBindingViewHolder
import app.team.callback.EmployeeInfoCallback
import app.myteam.adapter.ArrowClickListener
import app.myteam.adapter.PaddedRowViewHolder
import app.myteam.adapter.RoundCornerRowViewHolder
import app.data2.DirectoryCache
import com.fs.diyi.R
import com.fs.diyi.network.bean.DepartmentEmployeeListData
import com.fs.diyi.network.bean.ManagementStatisticsInfoBean
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

//我的部门 - 员工信息 - 列表适配器
class DepartmentEmployeeAdapter(context: Context, mode: Int, listener: EmployeeInfoCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //上下文
    var context: Context
    //我的部门 - 员工信息 - 列表适配器 - 模式； 0：代表部门列表（含头部统计）； 其他值：代表不含头部的员工列表
    var mode: Int = 0
    //我的部门 - 当前行政部门员工统计信息
    var statistics: ManagementStatisticsInfoBean? = null
    //我的部门 - 员工信息 - 列表数据
    var employeeData: DepartmentEmployeeListData? = null
    //我的部门 - 员工信息 - 员工条目点击事件
    var listener: EmployeeInfoCallback

    //是否有脚布局
    var hasFooter = false

    /** 当前用户的员工ID */
    lateinit var currEmpId: String

    /**
     * Only these three fields come from the constructor. The others keep their defaults until
     * assigned, and reading currEmpId throws until it is set.
     */
    init {
        this.context = context
        this.mode = mode
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // In mode 0 the list is empty unless statistics exists with a non-zero manageEmpCount.
        // Then it holds header, employees and footer, and the footer is counted whether or not
        // hasFooter is set. Example: 4 employees give 6 rows, with the header at 0, employees at 1
        // to 4 and the footer at 5.
        var count = 0
        if (mode == 0) {
            if (statistics != null && statistics!!.manageEmpCount != 0)
                count = 1 + (employeeData?.size ?: 0) + 1
        } else {
            // Without a header, the footer is added only when hasFooter is set and at least one
            // employee exists. So 4 employees with a footer give 5 rows, and no employees give 0.
            count += (employeeData?.size ?: 0)
            if (count > 0 && hasFooter) {
                count += 1
            }
        }
        return count
    }

    /**
     * Type 0 is the header, -1 the footer and 1 an employee row, the same values
     * onCreateViewHolder switches on. In mode 0 the last row is always the footer, matching the
     * count above.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mode == 0) {
            when {
                position == 0 -> {
                    0
                }
                position > 0 && position == itemCount - 1 -> {
                    -1
                }
                else -> {
                    1
                }
            }
        } else {
            when {
                // Position 0 is never taken for the footer.
                hasFooter && position > 0 && position == itemCount - 1 -> {
                    -1
                }
                else -> {
                    1
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> EmptyBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, null))
            0 -> PaddedRowViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_my_department_header, null))
            else -> RoundCornerRowViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_department_employee_info, null))
        }
    }

    /**
     * Footer holders match neither branch, so nothing is bound to them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaddedRowViewHolder) {

            // statistics is non-null here because a header row exists only when it is set. Levels
            // 1 and 5 show all three groups with their counts. Levels 2 and 6 show only the third
            // group under another title. Any other level hides all three but keeps their space.
            when (statistics!!.adviserLevel) {
                "1", "5" -> {
                    holder.binding.groupThird.visibility = View.VISIBLE
                    holder.binding.textFirst.setText(R.string.app_title_direct_department_total_member)
                    holder.binding.textFourth.text =
                        statistics!!.manageEmpCount.toString()
                    holder.binding.groupSecond.visibility = View.VISIBLE
                    holder.binding.textThird.text =
                        statistics!!.manageTeamCount.toString()
                    holder.binding.groupFirst.visibility = View.VISIBLE
                    holder.binding.textSecond.text = statistics!!.manageConsultEmpCount.toString()
                }
                "2", "6" -> {
                    holder.binding.groupThird.visibility = View.VISIBLE
                    holder.binding.groupSecond.visibility = View.GONE
                    holder.binding.groupFirst.visibility = View.GONE
                    holder.binding.textFourth.text =
                        statistics!!.manageEmpCount.toString()
                    holder.binding.textFirst.setText(R.string.app_title_direct_group_total_member)
                }
                else -> {
                    holder.binding.groupThird.visibility = View.INVISIBLE
                    holder.binding.groupSecond.visibility = View.INVISIBLE
                    holder.binding.groupFirst.visibility = View.INVISIBLE
                }
            }
        } else if (holder is RoundCornerRowViewHolder) {
            // The header shifts rows by one in mode 0, so position 1 maps to index 0.
            val dataIndex = if (mode == 0) position - 1 else position
            val isFirstPosition = dataIndex == 0
            // The last employee row, whether or not a footer follows it.
            val isLastPosition = dataIndex == employeeData!!.size - 1
            val empId = currEmpId
            val isDepartment = mode == 0
            val employeeBean = employeeData!![dataIndex]

            //首尾条目使用圆角背景
            if (isFirstPosition && isLastPosition) {
                holder.binding.headImage.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setTopRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setBottomRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .build()
            } else if (isFirstPosition) {
                holder.binding.headImage.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setTopRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .build()
            } else if (isLastPosition) {
                holder.binding.headImage.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .setBottomRightCorner(CornerFamily.ROUNDED, holder.roundCornerSize)
                    .build()
            } else {
                holder.binding.headImage.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                    .build()
            }
            // Only the first employee row gets dp_12 of top padding. The else branch resets it
            // because holders are reused across positions.
            if (isFirstPosition) {
                holder.itemView.setPadding(0, holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12), 0, 0)
            } else {
                holder.itemView.setPadding(0, 0, 0, 0)
            }

            holder.binding.phoneText.text = employeeBean.empName
            holder.binding.nameText.text = "(" + employeeBean.empCode + ")"
            // Duty status "2" adds a resigned marker after the level text looked up through
            // DirectoryCache.
            if (employeeBean.dutyStatus == "2") {
                holder.binding.companyText.text = DirectoryCache.getRegionDictValue(employeeBean.adviserLevel) + "  (已离职)"
            } else {
                holder.binding.companyText.text = DirectoryCache.getRegionDictValue(employeeBean.adviserLevel)
            }

            // The current user's own row never shows avatarImage. An employee whose adviserLevel
            // is neither 2 nor 6 shows none of the three views. A level 2 or 6 employee shows
            // statusText and roleText, and shows avatarImage only when managing someone and not at
            // duty status 2.
            if (employeeBean.empId == empId) {
                //当前用户本人：不可点击，仅部门列表显示管理人数
                holder.binding.avatarImage.visibility = View.GONE
                if (isDepartment) {
                    holder.binding.statusText.visibility = View.VISIBLE
                    holder.binding.roleText.visibility = View.VISIBLE
                } else {
                    holder.binding.statusText.visibility = View.GONE
                    holder.binding.roleText.visibility = View.GONE
                }
            } else if (employeeBean.adviserLevel != "2" && employeeBean.adviserLevel != "6") {
                holder.binding.avatarImage.visibility = View.GONE
                holder.binding.statusText.visibility = View.GONE
                holder.binding.roleText.visibility = View.GONE
            } else {
                holder.binding.avatarImage.visibility =
                    if (employeeBean.manageEmpCount > 0 && employeeBean.dutyStatus != "2") View.VISIBLE else View.GONE
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.roleText.visibility = View.VISIBLE
            }
            // Counts of zero or below show as "0", and roleText is filled even while hidden.
            if (employeeBean.manageEmpCount > 0) {
                holder.binding.roleText.text = employeeBean.manageEmpCount.toString()
            } else {
                holder.binding.roleText.text = "0"
            }
            // The listener is rebuilt on every bind so it holds the employee now shown in this
            // holder.
            holder.binding.headImage.setOnClickListener(ArrowClickListener(holder, listener, employeeBean))
        }
    }
}
