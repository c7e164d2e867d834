package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.network.bean.FaimlyRelationListData;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

/**
 * 选择与客户关系监听
 */
public class FamilyRelationPickListener implements DialogInterface.OnClickListener {
    /**
     * 保单资料管理界面
     */
    private final FamilyMemberInfoManageActivity activity;
    /**
     * 客户关系选择列表
     */
    private final FaimlyRelationListData data;
    /**
     * 客关系字段
     */
    private final String[] relationNames;

    public FamilyRelationPickListener(FamilyMemberInfoManageActivity activity, FaimlyRelationListData data, String[] relationNames) {
        this.activity = activity;
        this.data = data;
        this.relationNames = relationNames;
    }

    /**
     * 点击选项
     *
     * @param dialog 对话框
     * @param which  选中位置
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both data and relationNames, so the two must share order and length. The
        // text shows the value and the tag holds the id.
        activity.binding.tvValidity.setText(data.get(which).value);
        activity.binding.tvValidity.setTag(data.get(which).id);
        String relationType = relationNames[which];
        activity.updateRelation(relationType);
        // The dialog closes only after the relation is updated.
        dialog.dismiss();
    }
}
