/*
 * A page of messages as received from the server, wrapped with list-style helpers over its list
 * field. Each MessageListInfo carries a jump-type string, its read flag as an int, and an optional
 * ExtendInfo whose ids the per-message getters expose. When that extension map is absent, those
 * getters return null rather than throwing.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class MessageListData implements CommonBean {

    public static final String JUMP_TYPE_WORK_SHEET_DETAIL = "WORK_SHEET_DETAIL";
    public static final String JUMP_TYPE_CUSTOMER_PAGE = "CUSTOMER_PAGE_JUDGE";
    public static final String JUMP_TYPE_CUSTOMER_CLUE_DETAIL = "customerClueDetail";
    public static final String JUMP_TYPE_CUSTOMER_DETAIL = "customerDetail";
    public static final String JUMP_TYPE_ORDER_DETAIL = "scoreExchangeOrderDetail";
    public static final String JUMP_TYPE_FLOW_DETAIL = "accountFlowDetail";

    private String total;
    public ArrayList<MessageListInfo> list;

    /**
     * Treats a missing list as size 0, while get and addAll use the list directly and need it to
     * be non-null.
     */
    public int size() {
        return list == null ? 0 : list.size();
    }

    /**
     * Delegates to list.get, so an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public MessageListInfo get(int index) {
        return list.get(index);
    }

    /**
     * Appends the given items after the existing ones, in their original order.
     */
    public void addAll(ArrayList<MessageListInfo> list) {
        this.list.addAll(list);
    }

    public static class MessageListInfo implements CommonBean {

        /**
         * Raw flag from JSON: isRead treats any nonzero value as read, and setRead stores 1.
         */
        public int isRead;
        public String msgDetailJump;
        public String detailNo;
        public String fsUserId;
        public String body;
        public ExtendInfo msgDetailJumpExtMap;
        private String pushTime;
        public String title;
        public long pushTimeTimeStamp;

        public boolean isRead() {
            return isRead == 0 ? false : true;
        }

        public void setRead() {
            isRead = 1;
        }

        /**
         * Returns null when the extension map is missing or carries no outBizNo.
         */
        public String getIntegralDetailNo() {
            if(msgDetailJumpExtMap == null) {
                return null;
            } else {
                return msgDetailJumpExtMap.outBizNo;
            }
        }
        public String getId() {
            if(msgDetailJumpExtMap == null) {
                return null;
            } else {
                return msgDetailJumpExtMap.id;
            }
        }
        /**
         * Returns the extension map's fsUserId, not this message's own fsUserId field; it is null
         * when the map is missing.
         */
        public String getFsUserId() {
            if(msgDetailJumpExtMap == null) {
                return null;
            } else {
                return msgDetailJumpExtMap.fsUserId;
            }
        }
        public String getTicketId() {
            if(msgDetailJumpExtMap == null) {
                return null;
            } else {
                return msgDetailJumpExtMap.ticketId;
            }
        }
        public String getUserId() {
            if(msgDetailJumpExtMap == null) {
                return null;
            } else {
                return msgDetailJumpExtMap.userId;
            }
        }

    }

    public static class ExtendInfo implements CommonBean {

        public String id;
        public String ticketId;
        public String userId;
        public String fsUserId;
        public String outBizNo; //只有跳转类型为accountFlowDetail时才有

        /**
         * Other classes cannot construct this type, but a reflection-based deserializer such as
         * Gson still can.
         */
        private ExtendInfo() {
        }
    }
}
