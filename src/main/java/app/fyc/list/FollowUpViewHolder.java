/*
 * Binds a follow-up record into a list row: the follow-up type label, the optional next follow-up
 * time, the formatted creation time and the content. Content is handled in steps: it is first laid
 * out invisibly at full height. A posted ShortenTextRunnable then measures it after layout and
 * either limits it to two lines and posts a further step, or shows it plainly. toggleExpanded is
 * shared with the expand and collapse listeners to swap the two toggle views.
 */
package app.fyc.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.chat.update.DirectoryHolder;
import app.databinding.InfoLayoutBase;
import app.util3.DateUtils;
import app.util3.GsonHelper;
import com.fs.diyi.network.bean.ClientFollowUpRecordData;
import com.fs.diyi.network.bean.DirectoryInfo;
import com.fs.diyi.network.bean.DirectoryInfoList;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;

public class FollowUpViewHolder extends BaseViewHolder {
  public final InfoLayoutBase binding;

  public FollowUpViewHolder(View view) {
    super(view);
    binding = (InfoLayoutBase) DataBindingUtil.bind(view);
  }


  @Override public void setData(Object data) {
    ClientFollowUpRecordData info = (ClientFollowUpRecordData) data;

    //跟进方式
    if (TextUtils.isEmpty(info.followTypeName)) {
      String followType = info.followType;
      //字典未加载时使用内置的跟进方式字典
      if (DirectoryHolder.directoryInfoList == null) {
        DirectoryHolder.directoryInfoList = GsonHelper.getInstance().gson.fromJson(
            "[{\"id\":13510003,\"dictNo\":1351,\"dictCode\":\"3\",\"dictName\":\"跟进方式类型\",\"dictValue\":\"企业微信\"},"
                + "{\"id\":13510002,\"dictNo\":1351,\"dictCode\":\"2\",\"dictName\":\"跟进方式类型\",\"dictValue\":\"语音电话\"},"
                + "{\"id\":13510004,\"dictNo\":1351,\"dictCode\":\"4\",\"dictName\":\"跟进方式类型\",\"dictValue\":\"见面拜访\"}]",
            DirectoryInfoList.class);
      }
      ArrayList<DirectoryInfo> directoryList = DirectoryHolder.directoryInfoList;
      String dictValue = "";
      if (directoryList != null && !directoryList.isEmpty()) {
        for (DirectoryInfo directoryInfo : directoryList) {
          // The first entry whose dictCode equals followType wins. No match, or an empty list,
          // leaves the label empty.
          if (directoryInfo.dictCode.equals(followType)) {
            dictValue = directoryInfo.dictValue;
            break;
          }
        }
      }
      binding.tvTotalPrice.setText(dictValue);
    } else {
      binding.tvTotalPrice.setText(info.followTypeName);
    }

    //下次跟进时间
    if (TextUtils.isEmpty(info.nextPlanningTime)) {
      binding.group1.setVisibility(View.GONE);
    } else {
      binding.group1.setVisibility(View.VISIBLE);
      binding.tvName.setText(info.nextPlanningTime);
    }

    //创建时间
    binding.tvPay1.setText(DateUtils.formatSmartDateString(info.createdTime,
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "MM-dd HH:mm"));

    // Empty content clears the text, hides both toggle views and returns before any measuring is
    // posted.
    if (TextUtils.isEmpty(info.content)) {
      binding.tvNumb.setText("");
      binding.tvBasicPrice.setVisibility(View.GONE);
      binding.tvAppreciatedPrice.setVisibility(View.GONE);
      return;
    }

    //2行展示与2行+展示长文本
    String text = info.content;

    // A transparent colour with unlimited lines lets the row count the full lines without showing
    // text that may be cut to two lines a moment later.
    binding.tvNumb.setTextColor(Color.parseColor("#00000000"));
    binding.tvNumb.setMaxLines(Integer.MAX_VALUE);
    binding.tvNumb.setText(text);
    binding.tvNumb.post(new ShortenTextRunnable(this, text));
  }

  public final void toggleExpanded(boolean expanded) {
    if (expanded) {
      binding.tvBasicPrice.setVisibility(View.GONE);
      binding.tvAppreciatedPrice.setVisibility(View.VISIBLE);
    } else {
      binding.tvBasicPrice.setVisibility(View.VISIBLE);
      binding.tvAppreciatedPrice.setVisibility(View.GONE);
    }
  }
}
