/*
 * Shows the practice certificate card and lets the user toggle whether the ID number is shown in
 * full. idVisible holds that state: CertificateVisibilityListener flips it, onVisible resets it to
 * hidden, and refreshCardView draws the icon, label and card number from it once
 * ArchiveDataCallback has set licenseData. refresh() and release() hand the card to
 * CertificateCaptureTask for saving or sharing.
 */
package app.fyc.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.EmploeeLicenseArchiveData;

import app.databinding.ProductCardBinding;
import app.insurance.dialog.ShareDialog;
import app.ui.dialog.LoadingDialog;

public class CertificateFragment extends BaseFycHolder {



    public static final int emptyCode = 0;


    public ProductCardBinding binding;

    public ShareDialog shareHelper;

    public EmploeeLicenseArchiveData licenseData;


    /**
     * Starts hidden and is reset to hidden each time the fragment becomes visible.
     */
    public boolean idVisible = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProductCardBinding) DataBindingUtil.inflate(inflater, R.layout.app_fragment_practice_certificate, container, false);
        this.binding.v2.setTopRadious(getResources().getDimension(R.dimen.dp_12));
        this.binding.v2.setBottomRadious(1);
        this.binding.v2.setPaintColor(Color.parseColor("#FFFFFFFF"));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The v1 view acts as the show/hide toggle for the ID number.
        this.binding.v1.setOnClickListener(new CertificateVisibilityListener(this));
    }

    @Override
    public void onVisible() {
        idVisible = false;
        refreshCardView();
    }


    @Override
    public void refresh() {
        LoadingDialog.showLoading(getActivity(), true);
        (new Thread(new CertificateCaptureTask(this, 1))).start();
    }

    @Override
    public void release() {
        LoadingDialog.showLoading(getActivity(), true);
        (new Thread(new CertificateCaptureTask(this, 2))).start();
    }



    /**
     * Returns early until licenseData arrives, so calls made before the archive reply leave the
     * row as laid out; ArchiveDataCallback calls it again after setting the data.
     */
    public final void refreshCardView() {
        if (licenseData == null) {
            return;
        }
        final boolean isOpen = idVisible;

        binding.imgExpire.setImageResource(isOpen ? R.drawable.app_icon_certificate_visible : R.drawable.app_icon_certificate_invisible);
        binding.tvDetailDescRight.setText(getString(isOpen ? R.string.app_text_show_id_card : R.string.app_text_hide_id_card));
        // getFormatCardNo receives the same flag that picks the icon and label, which keeps all
        // three in step.
        binding.tvPriceBefore.setText(licenseData.getFormatCardNo(isOpen));
    }
}
