/*
 * Builds a sectioned client list on ExpandableAdapter. Each MyClientInfo in clients is a group:
 * its section text is the header and its users are the child rows. A group with no users gets no
 * header and no children, no group reports itself expanded, and the footer layout is 0. Each child
 * row shows the client's name, either a loaded image or a text avatar, an optional source tag, and
 * a click handler that goes through ClientClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.MyClientInfo;

import app.base.AppHelper;
import app.fyc.list.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyClientAdapter extends ExpandableAdapter {
    public ClientSelectionListener listener;

    public List<MyClientInfo> clients = new ArrayList<>();

    public interface ClientSelectionListener {
    }

    public MyClientAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isExpanded(int position) {
        // Every group reports itself as not expanded.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.app_item_myclient_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType, int groupPosition) {
        return R.layout.app_item_myclient_child;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups; the other group methods read clients directly.
        return clients == null ? 0 : clients.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A null or empty users list means no header, and getChildCount gives 0 for such a group.
        List<ClientDetailInfo> clientInfoList = clients.get(groupPosition).users;
        return !(clientInfoList == null || clientInfoList.isEmpty());
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<ClientDetailInfo> clientInfoList = clients.get(groupPosition).users;
        return clientInfoList == null ? 0 : clientInfoList.size();
    }

    @Override
    public void bindHeader(BaseViewHolder holder, int groupPosition) {
        holder.setText2(R.id.tv_letter, clients.get(groupPosition).section);
    }

    @Override
    public void bindChild(BaseViewHolder holder, int groupPosition, int childPosition) {
        ClientDetailInfo clientInfo = clients.get(groupPosition).users.get(childPosition);
        holder.setText2(R.id.tv_name, clientInfo.name);

        // Both branches set the visibility of both avatar views, so a reused row never keeps the
        // avatar mode of the client it showed before.
        if (TextUtils.isEmpty(clientInfo.headImg)) {
            /*隐藏ImageView,显示TextView*/
            holder.getView(R.id.iv_avatar).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_avatar).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_avatar, clientInfo.headImgDisplayEle);
        } else {
            holder.getView(R.id.iv_avatar).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_avatar).setVisibility(View.INVISIBLE);
            AppHelper.loadCoverImage((ImageView) holder.getView(R.id.iv_avatar), clientInfo.headImg);
        }

        // tagId 1 records its name but keeps scanning, while tagId 100 wins and stops the scan. So
        // [1:"A", 100:"B"] gives "B", [100:"B", 1:"A"] gives "B", and [1:"A", 1:"C"] gives the
        // later "C".
        String tag = null;
        ArrayList<ClientDetailInfo.TagInfo> tags = clientInfo.getSourceTageList();
        if (tags != null && tags.size() != 0) {
            for (ClientDetailInfo.TagInfo tagInfo : tags) {
                if (tagInfo.tagId == 1) {
                    tag = tagInfo.tagName;
                    continue;
                }

                if (tagInfo.tagId == 100) {
                    tag = tagInfo.tagName;
                    break;
                }
            }
        }

        // The tag view is hidden when no matching tag was found or its name is empty.
        if (TextUtils.isEmpty(tag)) {
            holder.getView(R.id.tv_tag).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_tag)).setText(tag);
        }

        // A new listener is attached on every bind, so it carries the client currently shown in
        // the row.
        holder.getView(R.id.container).setOnClickListener(new ClientClickListener(this, clientInfo));
    }

    @Override
    public void bindFooter(BaseViewHolder holder, int groupPosition) {

    }
}
