/*
 * Builds the cover card page from a data-bound layout and turns its two actions into background
 * screenshot jobs: refresh() starts a CoverCaptureTask in mode 1, which saves the image, and
 * release() starts one in mode 2, which shares it. The binding, licenseData and shareHelper fields
 * are public so that ArchiveDataCallback and CoverCaptureTask can fill and read them.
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

import app.databinding.RoundRectCardBinding;
import app.insurance.dialog.ShareDialog;
import app.ui.dialog.LoadingDialog;

public class ArchiveCoverFragment extends BaseFycHolder {


    public static final int emptyCode = 0;



    public RoundRectCardBinding binding;
    public EmploeeLicenseArchiveData licenseData;
    public ShareDialog shareHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the binding that ArchiveDataCallback fills and CoverCaptureTask captures, so it
        // must run before either uses it; the card gets a 12dp top radius, a bottom radius of 1
        // and white paint.
        this.binding = (RoundRectCardBinding) DataBindingUtil.inflate(inflater, R.layout.app_fragment_friend_circle_cover, container, false);
        this.binding.layerView.setTopRadious(getResources().getDimension(R.dimen.dp_12));
        this.binding.layerView.setBottomRadious(1);
        this.binding.layerView.setPaintColor(Color.parseColor("#FFFFFFFF"));
        return binding.getRoot();
    }


    @Override
    public void refresh() {
        // The loading dialog shown here is dismissed by CoverCaptureTask on the UI thread once the
        // capture is done.
        LoadingDialog.showLoading(getActivity(), true);
        (new Thread(new CoverCaptureTask(this, 1))).start();
    }

    @Override
    public void release() {
        LoadingDialog.showLoading(getActivity(), true);
        (new Thread(new CoverCaptureTask(this, 2))).start();
    }


}
