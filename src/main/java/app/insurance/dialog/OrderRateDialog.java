/*
 * Full-screen bottom dialog listing commission rates for one order. The constructor inflates the
 * layout, attaches an OrderRateAdapter and, when params is non-null, shows a loading indicator and
 * enqueues getOrderRate with an OrderRateCallback. That callback later calls fillRates, which
 * turns one guarantee-year entry into seven label/value rows appended to the adapter. onClick
 * dismisses the dialog for views with id iv_close or rootView.
 */
package app.insurance.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.OrderRateData;
import com.fs.diyi.network.bean.OrderRateGuaranteeYearListData;
import com.fs.diyi.network.param.GetOrderRateParams;
import com.fs.lib_common.network.RequestBodyUtils;

import app.databinding.ImageListBinding;
import app.network.api.InsuranceRepository;
import app.data.KeyValue;
import app.ui.adapter.OrderRateAdapter;
import app.data2.CollectionUtils;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金比例明细
 */
public class OrderRateDialog extends Dialog implements View.OnClickListener {

    public OrderRateAdapter adapter;
    public GetOrderRateParams params;
    public ImageListBinding binding;

    public OrderRateDialog(BaseActivity context, GetOrderRateParams params) {
        super(context, R.style.commomBottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.app_dialog_api_cps_fyc, null);
        setContentView(dialogView);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.params = params;

        // Binds to the view already set as content, so binding fields refer to the views on
        // screen.
        binding = DataBindingUtil.bind(dialogView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderRateAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        // With null params no request is sent, no loading indicator appears and the list stays
        // empty.
        if (params != null) {
            // Shown without a cancel option; OrderRateCallback dismisses it on both success and
            // failure.
            LoadingDialog.showLoading(getContext(), false);
            InsuranceRepository.getInstance().getPublicApi()
                    .getOrderRate(RequestBodyUtils.createRequestBody(params))
                    .enqueue(new OrderRateCallback(this, getContext()));
        }

        binding.iconView.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);

    }

    /**
     * Static, so the callback passes the dialog explicitly. It appends seven rows: guarantee
     * period, payment term, and first to fifth year rates. Clearing old rows is the caller's job,
     * because addAll appends.
     */
    public static void fillRates(OrderRateDialog dialog, OrderRateGuaranteeYearListData data) {
        // A null entry is replaced by one holding a single empty OrderRateData, so the seven
        // labels still appear, with whatever default values that bean returns, instead of a blank
        // list.
        if (data == null) {
            //防止空白
            data = new OrderRateGuaranteeYearListData();
            ArrayList<OrderRateData> items = new ArrayList<>();
            items.add(new OrderRateData());
            data.setData(items);
        }
        List<KeyValue> list = new ArrayList<>();
        //保障期限
        list.add(new KeyValue("保障期限", data.getGuaranteeYears()));

        OrderRateData orderRateData;
        // An entry with an empty data list also falls back to an empty OrderRateData; otherwise
        // only its first item supplies the payment term and rates.
        if (!CollectionUtils.isEmpty(data.getData())) {
            orderRateData = (OrderRateData) data.getData().get(0);
        } else {
            orderRateData = new OrderRateData();
        }

        //缴费年限
        KeyValue paymentTermItem = new KeyValue("缴费年限", orderRateData.getPaymentTerm());
        //首年
        KeyValue firstYearItem = new KeyValue("首年", orderRateData.getFirstYearRate());
        //第2年
        KeyValue secondYearItem = new KeyValue("第2年", orderRateData.getSecondYearRate());
        //第3年
        KeyValue thirdYearItem = new KeyValue("第3年", orderRateData.getThirdYearRate());
        //第4年
        KeyValue fourthYearItem = new KeyValue("第4年", orderRateData.getFourthYearRate());
        //第5年
        KeyValue fifthYearItem = new KeyValue("第5年", orderRateData.getFifthYearRate());

        list.add(paymentTermItem);
        list.add(firstYearItem);
        list.add(secondYearItem);
        list.add(thirdYearItem);
        list.add(fourthYearItem);
        list.add(fifthYearItem);

        dialog.adapter.addAll(list);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.rootView) {
            dismiss();
        }
    }

}
