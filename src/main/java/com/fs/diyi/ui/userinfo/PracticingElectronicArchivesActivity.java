/*
 * Shows a practising-archive screen with two tabs, a certificate fragment and a cover fragment,
 * which share one container and are switched by showing one and hiding the other. onCreate adds or
 * reattaches both fragments, hides them, then lets refreshTabs reveal the one matching tabIndex
 * and restyle the tab headers. Clicks either change tabIndex and call refreshTabs again, or
 * request the storage permission before sharing or saving. The archive data is requested once in
 * onCreate, with a loading dialog shown first. updateEmptyState swaps the content for an empty
 * prompt and disables two clickable views; a bus event closes the loading dialog after a save.
 */
package com.fs.diyi.ui.userinfo;

import android.widget.Toast;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fs.diyi.R;
import com.permissionx.guolindev.PermissionMediator;

import app.databinding.PersonalCenterBinding;
import app.fyc.base.ArchiveCoverFragment;
import app.fyc.base.ArchiveDataCallback;
import app.fyc.base.BaseFycHolder;
import app.fyc.base.ArchiveSaveStorageListener;
import app.fyc.base.ArchiveShareStorageListener;
import app.fyc.base.CertificateFragment;
import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.util2.TaggedValue;
import app.util3.ToastUtils;
import app.webview.BaseActivity;

//执业电子档案
public class PracticingElectronicArchivesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the certificate tab; the cover tab is the literal 1 throughout this class, and no
     * other index is handled.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    public PersonalCenterBinding binding;
    public int tabIndex;
    /**
     * Both fragment fields are set in onCreate before refreshTabs runs, because refreshTabs passes
     * them to show and hide without a null check.
     */
    public CertificateFragment certificateFragment;
    public ArchiveCoverFragment coverFragment;

    public PracticingElectronicArchivesActivity() {
        this.tabIndex = DEFAULT_TAB_INDEX;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_practicing_electronicarchives);
        FragmentManager mFragmentManger = getSupportFragmentManager();
        FragmentTransaction aVar = mFragmentManger.beginTransaction();
        // Looking the fragments up by tag first lets the fragment manager's restored instances be
        // reused after the activity is recreated, instead of adding a second copy to the
        // container.
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag("practicing_certificate");
        if (mFragment == null) {
            certificateFragment = new CertificateFragment();
            aVar.add(R.id.fl_container, certificateFragment, "practicing_certificate");
        }else{
            certificateFragment = (CertificateFragment) mFragment;
        }

        Fragment mFriendFragment = getSupportFragmentManager().findFragmentByTag("friend_cover");
        if (mFriendFragment == null) {
            coverFragment = new ArchiveCoverFragment();
            aVar.add(R.id.fl_container, coverFragment, "friend_cover");
        }else{
            coverFragment = (ArchiveCoverFragment) mFriendFragment;
        }

        // Both fragments start hidden in this transaction; the refreshTabs call right after it
        // commits a second transaction that shows only the selected one.
        aVar.hide(certificateFragment);
        aVar.hide(coverFragment);
        aVar.commit();
        refreshTabs();
        binding.dividerTop.setOnClickListener(this);
        binding.dividerBottom.setOnClickListener(this);
        binding.mainLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);

        // The loading dialog goes up before the request is enqueued so that it already covers the
        // screen when the callback runs.
        LoadingDialog.showLoading(this, false);
        InsuranceRepository repository = InsuranceRepository.getInstance();
        ArchiveDataCallback callback = new ArchiveDataCallback(this, this);
        repository.getPublicApi().getEmployeeLicenseArchive().enqueue(callback);
    }

    /**
     * Resets both tab headers to the gray normal style and hides both indicator images, then
     * highlights only the tab for tabIndex and shows its fragment. With tabIndex 0 the certificate
     * header is highlighted and the certificate fragment shown; with 1 the same happens for the
     * cover. Any other value leaves both headers in the normal style and changes no fragment.
     */
    public final void refreshTabs() {
        binding.nameText.setTextColor(Color.parseColor("#666666"));
        binding.firstImage.setImageResource(R.drawable.app_icon_archieves_certificate_normal);
        binding.avatarImage.setVisibility(View.GONE);

        binding.titleText.setTextColor(Color.parseColor("#666666"));
        binding.secondImage.setImageResource(R.drawable.app_icon_archieves_cover_normal);
        binding.coverImage.setVisibility(View.GONE);

        FragmentManager mFragmentManger = getSupportFragmentManager();
        FragmentTransaction aVar = mFragmentManger.beginTransaction();
        int tabIndex = this.tabIndex;
        if (tabIndex == DEFAULT_TAB_INDEX) {
            binding.nameText.setTextColor(Color.parseColor("#7C75FF"));
            binding.firstImage.setImageResource(R.drawable.app_icon_archieves_certificate_selected);
            binding.avatarImage.setVisibility(View.VISIBLE);

            aVar.show(certificateFragment);
            aVar.hide(coverFragment);
            aVar.commit();
        } else if (1 == tabIndex) {
            binding.titleText.setTextColor(Color.parseColor("#7C75FF"));
            binding.secondImage.setImageResource(R.drawable.app_icon_archieves_cover_selected);
            binding.coverImage.setVisibility(View.VISIBLE);

            aVar.show(coverFragment);
            aVar.hide(certificateFragment);
            aVar.commit();
        }

    }

    /**
     * Dispatches on the clicked view's id. A tab click returns early if that tab is already
     * selected, which avoids a redundant restyle and fragment transaction.
     */
    @Override
    public void onClick(View v) {
        if (R.id.cl_tab_certificate == v.getId()) {
            if (tabIndex == DEFAULT_TAB_INDEX) {
                return;
            }
            tabIndex = DEFAULT_TAB_INDEX;
            refreshTabs();

        } else if (R.id.cl_tab_cover == v.getId()) {
            if (1 == tabIndex) {
                return;
            }
            tabIndex = 1;
            refreshTabs();

        } else if (R.id.v_share == v.getId()) {
            // The write-storage permission is requested before sharing and before saving; what
            // happens after the grant is left to the listener given the activity.
            PermissionMediator helper = new PermissionMediator(this);
            helper.permissions("android.permission.WRITE_EXTERNAL_STORAGE").request(new ArchiveShareStorageListener(this));

        } else if (R.id.v_sava == v.getId()) {
            PermissionMediator helper = new PermissionMediator(this);
            helper.permissions("android.permission.WRITE_EXTERNAL_STORAGE").request(new ArchiveSaveStorageListener(this));
        }
    }

    /**
     * Static so that code outside the activity can switch it to the empty state. It hides the
     * content frame as INVISIBLE, shows the prompt with the no-certificate text, swaps two icons
     * to their unsave and unshare images, and disables the two divider views that onCreate made
     * clickable.
     */
    public static void updateEmptyState(PracticingElectronicArchivesActivity activity) {
        activity.binding.contentFrame.setVisibility(View.INVISIBLE);
        activity.binding.promptView.setVisibility(View.VISIBLE);
        activity.binding.promptView.setPromptImage(R.drawable.app_bg_client_list_empty);
        activity.binding.promptView.setPromptText("暂无资格证");
        activity.binding.thirdImage.setImageResource(R.drawable.app_icon_archieves_unsave);
        activity.binding.fourthImage.setImageResource(R.drawable.app_icon_archieves_unshare);

        activity.binding.dividerBottom.setEnabled(false);
        activity.binding.dividerTop.setEnabled(false);
    }

    /**
     * Only the storage event is handled here: it closes the loading dialog and shows the "saved to
     * album" toast; every other event is left to the superclass.
     */
    @Override
    public void onReceiveEventFromEventBus(TaggedValue event) {
        super.onReceiveEventFromEventBus(event);
        if (R.id.event_refresh_map_storage == event.code) {
            LoadingDialog.dismissLoading();
            ToastUtils.showToast("图片已保存到本地相册", Toast.LENGTH_SHORT);
        }
    }


    /**
     * Returns the fragment for the current tab; any tabIndex other than 1 maps to the certificate
     * fragment. A missing field is filled with a new instance so the caller always receives a
     * non-null holder.
     */
    public final BaseFycHolder getCurrentFragment(){

        if(tabIndex==1){
            if(coverFragment==null)coverFragment=new ArchiveCoverFragment();
            return  coverFragment;
        }else{
            if(certificateFragment==null)certificateFragment=new CertificateFragment();
            return certificateFragment;
        }
    }
}
