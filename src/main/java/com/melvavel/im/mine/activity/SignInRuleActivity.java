/*
 * Shows the check-in rules fetched from the server. Sign mode 1 hides the list and shows a
 * min-to-max reward text; any other mode shows a fixed daily reward text and a list of streak
 * rewards. The type passed in the intent is only a default, because loadConfig overwrites it with
 * the server's mode before anything depends on it. parseRules turns a JSON object that maps day
 * counts to rewards into rows sorted by day.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.custom.xdivider.builder.XLinearBuilder;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.adapter.SignInRuleAdapter;
import com.melvavel.im.mine.api.SignInConfigApi;
import com.melvavel.im.mine.bean.SignInRuleBean;
import com.melvavel.im.mine.databinding.ActivitySignInRuleBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignInRuleActivity extends BaseActivity<ActivitySignInRuleBinding> {

    public SignInRuleAdapter adapter;

    public int type;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_bt_rule));

        // 签到类型
        type = getIntent().getIntExtra("type", 2);
        adapter = new SignInRuleAdapter();
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);

        // Draws the rule-line divider above the first row and below the last one.
        mBinding.rvData.addItemDecoration(new XLinearBuilder(this).setShowLastLine(true).setShowFirstTopLine(true).setDrawable(ResourceUtils.getDrawable(R.drawable.sign_in_rule_line)).build());

        loadConfig();
    }

    @Override
    public void onEvent() {

    }


    /**
     * When the response has no data, the screen keeps only its title and an empty list.
     */
    public final void loadConfig() {
        HttpEngine.request(this, new SignInConfigApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInConfigApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInConfigApi.Response> response) {
                SignInConfigApi.Response data = response.getData();
                if (data != null) {
                    type = data.getSignMode();
                    // Mode 1 hides the list; any other value, including 2, takes the fixed branch
                    // below.
                    if (type == 1) {
                        mBinding.rvData.setVisibility(View.GONE);
                        mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_random), data.getSignMinMoney(), data.getSignMaxMoney()));
                    } else {
                        mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_fixed), data.getSignDayMoney()));
                        mBinding.rvData.setVisibility(View.VISIBLE);
                        List<SignInRuleBean> list = new ArrayList<>();
                        // A fixed header row goes first, followed by the parsed streak rows.
                        list.add(new SignInRuleBean(StringUtils.getString(R.string.mine_sign_in_rule_tip_key), StringUtils.getString(R.string.mine_sign_in_rule_tip_value)));
                        list.addAll(parseRules(data.getSignContinueReward()));
                        adapter.setList(list);
                    }
                }
            }
        });
    }

    /**
     * For input {"7":10,"3":5} this returns the rows ("3","5") and ("7","10"). Gson returns null
     * for a null string, and that case yields an empty list.
     */
    public static List<SignInRuleBean> parseRules(String str) {
        Gson gson = GsonFactory.getSingletonGson();
        List<SignInRuleBean> list = new ArrayList<>();
        Map<String, Long> map = gson.fromJson(str, new TypeToken<Map<String, Long>>() {
        }.getType());
        if (map == null) {
            return list;
        }
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            SignInRuleBean bean = new SignInRuleBean();
            bean.setTitle(entry.getKey());
            bean.setContent(entry.getValue() + "");
            list.add(bean);
        }
        // Titles are compared as numbers, so "10" sorts after "3", unlike string order. A title
        // that is not a number throws NumberFormatException.
        Collections.sort(list, (o1, o2) -> {
            if (Long.parseLong(o1.getTitle()) < Long.parseLong(o2.getTitle())) {
                return -1;
            }
            return 1;
        });
        return list;
    }

    /**
     * The type sent here only seeds the field; the screen's layout follows the server's mode.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SignInRuleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
