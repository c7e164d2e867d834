/*
 * Lets the user write a follow-up record for a client and submit it. The client ids come from the
 * launching intent. The page keeps three pieces of state: the typed content, the chosen follow-up
 * type and an optional follow-up time. The title bar's right button stays disabled until both
 * content and a type are present. The type and date pickers pass their results to listener objects
 * that receive this activity, the save request is enqueued with a callback that also receives it,
 * and leaving with non-blank text asks for confirmation first.
 */
package com.fs.diyi.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.fs.diyi.R
import com.fs.diyi.network.bean.DirectoryInfo
import com.fs.diyi.network.bean.DirectoryInfoList
import com.fs.diyi.network.param.SaveFollowUpRecordParams
import com.fs.lib_common.network.RequestBodyUtils
import com.fs.lib_common.widget.CommonTitleBarView
import app.webview.BaseActivity
import app.ui.dialog.LoadingDialog
import app.ui.dialog.ViewUtils
import app.util3.DateUtils
import app.util3.GsonHelper
import app.ui.common.CommonDialog
import app.core.common.widget.text.SimpleTextWatcher
import app.chat.update.DirectoryHolder
import app.databinding.FollowUpRecordBinding
import app.network.api.InsuranceRepository
import app.ui.FollowUpDatePickListener
import app.ui.FollowUpSaveCallback
import app.ui.FollowUpTypePickListener

/**
 * 创建客户跟进记录页
 */
class CreateClientFollowUpRecordActivity : BaseActivity() {

    /**
     * Set in initPage from the "userId" extra through toString, so a missing extra yields the
     * string "null".
     */
    lateinit var userId: String

    var fsUserId: String? = null

    lateinit var viewBinding: FollowUpRecordBinding

    /**
     * Read back with the "yyyy-MM-dd HH:mm" pattern in onNextVisitorTimeBtnClick; null means no
     * time was picked and is passed to the save params as is.
     */
    var followUpTime: String? = null

    /**
     * The save button stays disabled while this is null, and the save handler's non-null assertion
     * relies on that.
     */
    var selectedDirectory: DirectoryInfo? = null

    /**
     * Filled on the first type-picker click and reused on later clicks.
     */
    var directoryList: DirectoryInfoList? = null

    /**
     * Runs after every text change and once at the end of initPage; a new selectedDirectory only
     * affects the button when this runs again.
     */
    fun updateRightButtonState() {
        // Whitespace-only content counts as empty, so "   " keeps the button disabled.
        if (viewBinding.contentEdit.text.toString().trim().isNotEmpty() && selectedDirectory != null) {
            viewBinding.titleBar.setRightBtnEnabled(true)
        } else {
            viewBinding.titleBar.setRightBtnEnabled(false)
        }
    }

    private fun showDiscardDialog() {
        val twoListener = object : CommonDialog.TwoButtonListener {
            // Only the right button discards the draft, by closing the activity; the left callback
            // does nothing here.
            override fun onRightClick() {
                finish()
            }

            override fun onLeftClick() {
            }
        }
        CommonDialog(this).apply {
            title = getString(R.string.app_title_prompt)
            content = getString(R.string.app_prompt_back_will_be_cancel_this_follow_up_record)
            buttonMode = 2
            leftText = getString(R.string.app_btn_cancel)
            rightText = getString(R.string.app_btn_back)
            this.twoListener = twoListener
        }.show()
    }

    /**
     * Uses the same trim test as updateRightButtonState but without the type check, so text with
     * no type chosen still triggers the prompt.
     */
    private fun hasInputText(): Boolean {
        return viewBinding.contentEdit.text.toString().trim().isNotEmpty()
    }

    override fun initPage(savedInstanceState: Bundle?) {
        intent?.let {
            this.userId = it.getStringExtra("userId").toString()
            this.fsUserId = it.getStringExtra("fsUserId")
        }
        // The binding must exist before any of the listeners below touch viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.app_activity_create_follow_up_record)
        viewBinding.contentEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateRightButtonState()
            }
        })
        // Swallow Enter key events (key code 66)
        viewBinding.contentEdit.setOnKeyListener { _, keyCode, _ -> keyCode == 66 }
        viewBinding.followUpTypeText.setOnClickListener { onFollowUpTypeBtnClick(this) }
        viewBinding.nextVisitorText.setOnClickListener { onNextVisitorTimeBtnClick(this) }
        viewBinding.titleBar.setRightOnClickListener(object : CommonTitleBarView.OnRightClickListener {
            override fun onClick() {
                ViewUtils.hideKeyboard(viewBinding.contentEdit)
                LoadingDialog.showLoading(this@CreateClientFollowUpRecordActivity, false)
                // Sends the trimmed text, the chosen type's dictCode and followUpTime, which may
                // be null.
                InsuranceRepository.getInstance().getPublicApi()
                    .addFollowUpRecord(RequestBodyUtils.createRequestBody(SaveFollowUpRecordParams(userId, fsUserId, viewBinding.contentEdit.text.toString().trim(), selectedDirectory!!.dictCode, followUpTime)))
                    .enqueue(FollowUpSaveCallback(this@CreateClientFollowUpRecordActivity, this@CreateClientFollowUpRecordActivity))
            }
        })
        // Same logic as onBackPressed, but the keyboard is hidden first.
        viewBinding.titleBar.setLeftOnClickListener(object : CommonTitleBarView.OnLeftClickListener {
            override fun onClick() {
                ViewUtils.hideKeyboard(viewBinding.contentEdit)
                if (hasInputText()) {
                    showDiscardDialog()
                } else {
                    finish()
                }
            }
        })
        // Sets the starting state to disabled, since the edit is empty and no type is chosen yet.
        updateRightButtonState()
    }

    override fun onBackPressed() {
        if (hasInputText()) {
            showDiscardDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun onFollowUpTypeBtnClick(activity: CreateClientFollowUpRecordActivity): Unit {
        ViewUtils.hideKeyboard(activity.viewBinding.contentEdit)
        // Lookup order: this activity's own list, then the shared DirectoryHolder list, then a
        // built-in JSON list of three entries. The built-in list is stored into DirectoryHolder so
        // later opens reuse it.
        if (activity.directoryList == null) {
            if (DirectoryHolder.directoryInfoList == null) {
                DirectoryHolder.directoryInfoList = GsonHelper.getInstance().gson.fromJson("[{\"id\":13510003,\"dictNo\":1351,\"dictCode\":\"3\",\"dictName\":\"跟进方式类型\",\"dictValue\":\"企业微信\"},{\"id\":13510002,\"dictNo\":1351,\"dictCode\":\"2\",\"dictName\":\"跟进方式类型\",\"dictValue\":\"语音电话\"},{\"id\":13510004,\"dictNo\":1351,\"dictCode\":\"4\",\"dictName\":\"跟进方式类型\",\"dictValue\":\"见面拜访\"}]", DirectoryInfoList::class.java)
            }
            activity.directoryList = DirectoryHolder.directoryInfoList
        }
        val directoryList2 = activity.directoryList
        if (directoryList2 != null) {
            // An empty list shows no dialog.
            if (directoryList2.isNotEmpty()) {
                // Labels keep list order, so an item's index in the dialog matches its position in
                // directoryList.
                val arrayList = ArrayList<String?>()
                directoryList2.forEach { directoryInfo ->
                    arrayList.add(directoryInfo.dictValue)
                }
                AlertDialog.Builder(activity, R.style.DiyiAlertDialogTheme).setTitle(R.string.app_title_chat_msg_chat_channel).setNegativeButton(activity.getString(R.string.text_cancel), null).setItems(arrayList.toTypedArray(), FollowUpTypePickListener(activity)).create().show()
            }
        }
    }

    private fun onNextVisitorTimeBtnClick(activity: CreateClientFollowUpRecordActivity): Unit {
        ViewUtils.hideKeyboard(activity.viewBinding.contentEdit)
        val followUpTime: String? = activity.followUpTime
        val nextData: List<String>
        if (followUpTime == null) {
            // Default to the next day
            nextData = DateUtils.formatMillis(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd").split("-")
        } else {
            // A stored time has its clock part dropped, so the picker opens on the chosen day.
            nextData = DateUtils.reformatDate(followUpTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd").split("-")
        }
        // DatePickerDialog takes a zero-based month, hence the minus one: a month part "03"
        // becomes 2. Year and day pass through unchanged.
        DatePickerDialog(activity, R.style.DatePickerDialogTheme, FollowUpDatePickListener(activity), nextData[0].toInt(), nextData[1].toInt() - 1, nextData[2].toInt()).show()
    }
}
