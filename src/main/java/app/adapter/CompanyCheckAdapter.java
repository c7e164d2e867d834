/*
 * Shows tenant companies in a popup list, one row per TenantBean, with a tick on the checked
 * company and an arrow on the others. A row tap goes through the listener, which has to be an
 * ExternalPartnerActivityHolder. Tapping the company that is already selected only closes the team
 * popup. Tapping another company asks the API whether that tenant's employee has expired. The
 * answer, together with the row position, reaches a TeamTransferCallback through
 * PartnerForwardObserver, and the request is tied to the activity's lifecycle.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.network.bean.TenantBean;

import app.login.ExternalPartnerActivityHolder;
import app.login.TeamTransferCallback;
import app.observer.PartnerForwardObserver;
import app.ui.common.AnimatedPopupWindow;
import app.ui2.ApiApplication;

import java.util.List;

public class CompanyCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows to show, held by reference and not copied; a null list counts as empty in getItemCount.
     */
    public List<TenantBean> tenants;
    /**
     * Set by the caller after construction, and row taps do nothing while it is null. Once set it
     * has to be an ExternalPartnerActivityHolder, because the click handler casts it to that type.
     */
    public CompanySelectListener listener;

    public CompanyCheckAdapter(List<TenantBean> items) {
        tenants = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_company_check_pop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TenantBean tenantBean = tenants.get(position);
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        companyViewHolder.companyNameView.setText(tenantBean.companyName);
        // isCheck drives two views in opposite ways: a checked tenant shows the tick and hides the
        // arrow, and any other tenant shows the arrow instead.
        companyViewHolder.checkView.setVisibility(tenantBean.isCheck ? View.VISIBLE : View.GONE);
        companyViewHolder.arrowView.setVisibility(tenantBean.isCheck ? View.GONE : View.VISIBLE);
        companyViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanySelectListener selectListener = CompanyCheckAdapter.this.listener;
                if (selectListener != null) {
                    ExternalPartnerActivityHolder activityHolder = (ExternalPartnerActivityHolder) selectListener;
                    ExternalPartnerBrokerMainViewModel viewModel = (ExternalPartnerBrokerMainViewModel) activityHolder.activity.viewModel;
                    // Compares companyId against the view model's tenantList at this position, not
                    // against the adapter's tenants, so both lists must be in the same order.
                    // selectedTenant must hold a value here.
                    if (viewModel.tenantList.get(position).companyId.equals(viewModel.selectedTenant.get().companyId)) {
                        // the current company was picked again: just close the popup
                        ExternalPartnerBrokerMainActivity activity = activityHolder.activity;
                        if (activity.teamAdapter != null) {
                            AnimatedPopupWindow.dismissIfShowing(activity.teamPopup);
                        }
                    } else {
                        String empId = viewModel.tenantList.get(position).empId;
                        // The callback keeps the tapped position so the judgeTenantExpire answer
                        // can be matched to that row.
                        TeamTransferCallback callback = new TeamTransferCallback(activityHolder, position);
                        ApiApplication.instance.apiService.judgeTenantExpire(empId)
                                .compose(viewModel.getActivity().bindToLifecycle())
                                .subscribe(new PartnerForwardObserver(viewModel, callback));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tenants == null ? 0 : tenants.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not repeat findViewById.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView companyNameView;
        public ImageView checkView;
        public ImageView arrowView;

        public CompanyViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            companyNameView = view.findViewById(R.id.company_name);
            checkView = view.findViewById(R.id.company_check);
            arrowView = view.findViewById(R.id.company_arrow);
        }
    }

    /**
     * Has no methods; the adapter uses it only as a reference that it casts to
     * ExternalPartnerActivityHolder.
     */
    public interface CompanySelectListener {
    }
}
