/*
 * Requests a page of group membership applications looked up by user uid, carrying a group id,
 * paging values and a status, sent as a JSON body. Unlike GroupApplyListApi, the status is not set
 * directly but derived from a boolean.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupApplyListByUserIdApi implements IRequestType, IRequestApi {

    private String beStatus;
    private String groupId;
    /**
     * Paging ints stay 0 when setPageNumber or setPageSize is not called.
     */
    private int pageNumber;
    private int pageSize;
    private String userUid;


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqUserId";
    }

    // An empty status requests applications of every status; otherwise only status "1".
    public GroupApplyListByUserIdApi setBeStatusFromBoolean(boolean isAllMsg) {
        // For example, passing true sends beStatus as "" and passing false sends "1". If the
        // method is never called, beStatus stays null.
        if (isAllMsg) {
            beStatus = "";
        } else {
            beStatus = "1";
        }
        return this;
    }

    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyListByUserIdApi setPageNumber(int page) {
        this.pageNumber = page;
        return this;
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
