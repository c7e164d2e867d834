/*
 * Family-member picker built on MemberPickerPopup that holds the state read by the confirm click
 * and by FamilySchemeCallback: mode, user id, scheme name and description, select listener and
 * prior codes; setFamilyData loads members and stores that state.
 */
package app.priveria.popup;

import android.content.Context;

import com.fs.diyi.network.bean.FaimlyMembersListData;

import app.ui.adapter.FamilyMembersWindowAdapter;

import java.util.List;

/**
 * 家庭成员选择弹窗
 */
public class FamilyMemberPopup extends MemberPickerPopup {

    /**
     * 0=打开家庭方案页，其它=回调选择监听
     */
    public int mode = 0;
    /**
     * userId, schemeName and schemeDesc go into MakeSchemeParams; userId also tags the mode-0
     * click track and is passed to PlanForFamilyActivity.
     */
    public String userId;
    public String schemeName;
    public String schemeDesc;
    public OnSelectListener selectListener;
    /**
     * Assigned by the superclass constructor before this class's field initializers run, so giving
     * this field an initializer would overwrite that adapter.
     */
    public FamilyMembersWindowAdapter adapter;
    /**
     * Codes placed ahead of the picked members' codes in the request; null or empty adds none.
     */
    public List<String> selectedCodes;
    public int selectMode;

    public String trackEventName;

    public FamilyMemberPopup(Context context, String trackEventName) {
        super(context);
        binding.emptyText.setText("选择家庭成员");
        this.mode = 0;
        this.trackEventName = trackEventName;
    }

    public FamilyMemberPopup(Context context, int mode, String trackEventName) {
        super(context);
        binding.emptyText.setText("选择家庭成员");
        this.mode = mode;
        this.trackEventName = trackEventName;
    }

    /**
     * Replaces the list and the holder's members, then re-clamps the popup height; call before
     * confirm, which reads the ids stored here.
     */
    public void setFamilyData(FaimlyMembersListData data, String userId, String schemeName, String schemeDesc) {
        FamilyMembersWindowAdapter adapter = this.adapter;
        adapter.clear();

        adapter.addAll(data);
        if (adapter.windowHolder != null) {
            adapter.windowHolder.members = data;
        }

        this.userId = userId;
        this.schemeName = schemeName;
        this.schemeDesc = schemeDesc;
        binding.titleText.setAlpha(0.7f);

        adjustHeight();

    }

    public interface OnSelectListener {
    }

}
