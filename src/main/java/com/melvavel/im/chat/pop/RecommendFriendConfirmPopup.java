/*
 * Centered confirmation for recommending a contact card. It lists the chosen recipients, shows a
 * one-line label built from the card-quote string plus the card text, and offers cancel and
 * confirm. State is set in the constructor and the views are bound in onCreate. Confirm dismisses
 * first and then calls the optional listener, while cancel only dismisses.
 */
package com.melvavel.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.RecycleViewDivider;
import com.melvavel.im.chat.R;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecommendFriendConfirmPopup extends CenterPopupView {
    public RecyclerView recyclerView;
    public TextView contentTv;
    public TextView cancelTv;
    public TextView confirmTv;
    public List<SecondNode> secondNodes;
    public MessageForwardConfirmPopup.ForwardRvAdapter forwardAdapter;

    public OnConfirmClickListener confirmClickListener;
    public String cardText;
    
    
    public RecommendFriendConfirmPopup(@NonNull Context context, String text, List<SecondNode> list) {
        super(context);
        // Recipients are copied into a new list, so the caller may reuse its own. A null list
        // makes addAll throw.
        secondNodes = new CopyOnWriteArrayList<>();
        cardText = text;
        this.secondNodes.addAll(list);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        contentTv = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.bt_cancel);
        confirmTv = findViewById(R.id.bt_confirm);
        // Uses the forward popup's row adapter with the same layouts as the QR share popup; only
        // the label text differs.
        forwardAdapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, secondNodes);
        recyclerView.setAdapter(forwardAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 0, R.drawable.divider_recommend_friend_popup, false));
        cancelTv.setOnClickListener(v -> {
            dismiss();
        });
        confirmTv.setOnClickListener(v -> {
            // Dismissal comes before the callback. With no listener set, confirm acts like cancel.
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmClick();
            }
        });
        contentTv.setMaxLines(1);
        // cardText is appended straight after the resource string with no separator, and the
        // one-line cap applies to the combined text.
        contentTv.setText(StringUtils.getString(R.string.chat_quote_content_card)+cardText);
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

    }
}
