/*
 * Lists the user's check-in records for one month together with that month's total points, and the
 * month is chosen with a date picker. initPicker sets selectedTime to now and derives year and
 * month from it, then calls refreshMonth. refreshMonth writes the label from selectedTime and
 * loadRecords requests year and month. Picking a date repeats that path. The label and the request
 * read different fields, so onDatePicked updates all three together.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.CalendarUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.custom.xdivider.builder.XLinearBuilder;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.adapter.AcSignInRecordRvAdapter;
import com.melvavel.im.mine.api.SignInGetRecordApi;
import com.melvavel.im.mine.databinding.ActivitySignInRecordBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInRecordActivity extends BaseActivity<ActivitySignInRecordBinding> {
    /**
     * Picked time: it drives the "yyyy-MM" label, while year and month drive the request.
     */
    public long selectedTime;
    public PickOption datePickOption;
    public int year;
    public int month;

    public AcSignInRecordRvAdapter adapter;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_bt_record));

        // Shows a total of "0" until the first response arrives.
        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, 0 + ""));

        initAdapter();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    private void initAdapter() {
        adapter = new AcSignInRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // This layout is displayed when the record list is empty.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);

        // Separates rows with 1-unit transparent spacing, which shows as a gap, not a line.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(1.0f).setColor(Color.TRANSPARENT).build());
    }

    private void initPicker() {
        datePickOption = PickOption.builder(this)
                .setItemTextColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setSelectedItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleBarBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleBarTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this, 16))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setConfirmText(StringUtils.getString(R.string.sure))
                .setDateFields(6)
                .setYearsBefore(100)
                .setYearsAfter(0)
                .build();
        selectedTime = System.currentTimeMillis();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        refreshMonth();
    }

    private void loadRecords() {
        // Month is sent unpadded, so March goes out as "3", even though the label shows "03".
        HttpEngine.request(this, new SignInGetRecordApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setYear(year + "").setMonth(month + ""), new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<SignInGetRecordApi.Response> response) {
                if (response.getData() == null) {
                    return;
                }
                // Replaces the list with this month's records and updates the total from the same
                // response. When data is null, the previous month's values stay on screen.
                adapter.setList(response.getData().getSignInRecords());
                mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, response.getData().getTotalLoyalty()));
            }
        });
    }

    /**
     * 显示选择日期
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Converts the 1-based month to java.util.Calendar's zero-based index, so the picker opens
        // on day 1 of the shown month.
        calendar.set(year, month - 1, 1);
        DataPicker.pickDate(this, calendar.getTime(), datePickOption, picker -> onDatePicked(picker));
    }

    private void onDatePicked(IDateTimePicker picker) {
        selectedTime = picker.getTime();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        refreshMonth();
    }

    private void refreshMonth() {
        // The label is taken from selectedTime, so a picked time in March shows "MM" as "03".
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime, "yyyy-MM"));
        loadRecords();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInRecordActivity.class));
    }
}
