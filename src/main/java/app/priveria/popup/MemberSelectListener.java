/*
 * Gives the member adapter a WindowListener that keeps a reference back to its family member
 * popup.
 */
package app.priveria.popup;

import app.ui.adapter.FamilyMembersWindowAdapter;

public class MemberSelectListener implements FamilyMembersWindowAdapter.WindowListener {

    public final FamilyMemberPopup parent;

    public MemberSelectListener(FamilyMemberPopup parent) {
        this.parent = parent;
    }

}
