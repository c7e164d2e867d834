/*
 * Binds text-like chat messages into a row's TextView. Plain text shows the message body and link
 * messages show the URL, in white for the sender's own messages and black otherwise. Any other
 * type shows a fixed unsupported-type prompt in a muted colour: light purple on the right side,
 * grey on the left.
 */
package app.chat.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;

public class ChatTextHolder extends AvatarMsgViewHolder {


    public TextView textView;

    public ChatTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        textView = rootView.findViewById(R.id.tv_msg_text);
    }

    @Override
    public void bindContent(ChatMsgInfo info, int position) {
        //设置内容 文本 ==》 显示内容 自己判断
        textView.setVisibility(View.VISIBLE);
        // Colour and text are set in every branch because rows are recycled and would otherwise
        // keep the previous message's values.
        if (info.isTextMsg() || info.isLinkMsg()) {
            if (info.isRight()) {
                //自己发的
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textView.setTextColor(Color.parseColor("#000000"));
            }
            //文本内容
            if (info.isTextMsg()) {
                textView.setText(info.getMsgText());
            } else {
                //连接类型
                textView.setText(info.getLinkUrl());
            }
        } else {
            if (info.isRight()) {
                //自己发的
                textView.setTextColor(Color.parseColor("#CAC7FF"));
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
            }
            textView.setText(R.string.app_prompt_unsupport_msg_type);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_item_chat_msg_content_text;
    }
}
