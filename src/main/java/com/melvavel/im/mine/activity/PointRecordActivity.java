/*
 * Shows the signed-in user's sign-in point records for one month, with that month's gained and
 * used totals. initView sets up the list adapter first, then initPicker builds the picker options,
 * selects the current time and loads it. Tapping the calendar button opens a date picker; its
 * choice replaces selectedTime and reloads. refreshDate is the single path that updates the
 * yyyy-MM label and requests SignInGetPointRecordApi, whose answer fills the adapter and the two
 * totals.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.CalendarUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.custom.xdivider.builder.XLinearBuilder;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.adapter.AcSignInPointRecordRvAdapter;
import com.melvavel.im.mine.api.SignInGetPointRecordApi;
import com.melvavel.im.mine.databinding.ActivityPointRecordBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.wheelpicker.DataPicker;
import com.wheelpicker.PickOption;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 积分签到记录
 */
public class PointRecordActivity extends BaseActivity<ActivityPointRecordBinding> {

    /**
     * Built once in initPicker and reused by every showDatePicker call.
     */
    public PickOption pickOption;

    public AcSignInPointRecordRvAdapter recordAdapter;


    /**
     * Holds the value from CalendarUtil.getMonth and is sent as the request's month; the field
     * month below holds CalendarUtil.getYear and is sent as the year.
     */
    public int year;
    public int month;

    /**
     * Millisecond timestamp of the chosen month; the label text is formatted from it.
     */
    public long selectedTime;


    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onClick);
    }

    public final void initPicker(){
        PickOption.Builder builder = PickOption.builder(this).setItemTextColor(ColorUtils.getColor(R.color.color_666666_cccccc));
        pickOption=builder.setSelectedItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff)).setTitleBarBackgroundColor(ColorUtils.getColor(R.color.color_ffffff)).setTitleBarTextColor(ColorUtils.getColor(R.color.color_333333)).setItemTextSize(AutoSizeUtils.sp2px(this,16)).setCancelText(StringUtils.getString(R.string.cancel)).setConfirmText(StringUtils.getString(R.string.sure)).setDateFields(6).setYearsBefore(100).setYearsAfter(0).build();
        // Starts at the current moment, so the first load shows the current month.
        selectedTime=System.currentTimeMillis();
        year=CalendarUtil.getMonth(selectedTime);
        month=CalendarUtil.getYear(selectedTime);
        refreshDate();
    }

    /**
     * Keeps the label and the loaded records in step, so call it after every change to
     * selectedTime, year and month.
     */
    public final void refreshDate(){
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime,"yyyy-MM"));
        loadPointRecords();
    }

    private void initAdapter() {
        recordAdapter = new AcSignInPointRecordRvAdapter();
        mBinding.rv.setAdapter(recordAdapter);
        // Shown by the adapter while its list is empty, for example before the first response or
        // for a month without records.
        recordAdapter.setEmptyView(R.layout.layout_chat_list_no_data);
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(1).setColor(0).build());
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, PointRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_point_bt_record ));
        // The adapter must exist before initPicker, because initPicker triggers the first load,
        // whose callback writes into recordAdapter.
        initAdapter();
        initPicker();
    }
    private void onClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker(){
        Calendar calendar=Calendar.getInstance();
        // Calendar.set takes a zero-based month, hence year minus one, and the field month
        // supplies the year. Day 1 puts the picker's start on the first of the month, and the time
        // of day keeps its current values.
        calendar.set(month,year-1,1);
        DataPicker.pickDate(this,calendar.getTime(),pickOption,(iDateTimePicker)->{
            selectedTime=iDateTimePicker.getTime();
            // Same assignment as in initPicker, so the request parameters match the new selection.
            year = CalendarUtil.getMonth(selectedTime);
            month = CalendarUtil.getYear(selectedTime);
            refreshDate();
        });
    }



    public final void loadPointRecords() {
        // month is sent as the year and year as the month, matching how the fields were filled;
        // the user id comes from the stored login info.
        HttpEngine.request(this, new SignInGetPointRecordApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setYear(month+"").setMonth(year+""), new SimpleHttpCallback<HttpData<SignInGetPointRecordApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetPointRecordApi.Response> data) {
                // A null payload leaves the previous list and totals as they were.
                if (data.getData() != null) {
                    recordAdapter.setList(data.getData().getIntegralRecordVos());
                    mBinding.tvPointGet.setText(StringUtils.getString(R.string.mine_ac_point_record_get,data.getData().getGainIntegral()));
                    mBinding.tvPointUsed.setText(StringUtils.getString(R.string.mine_ac_point_record_used,data.getData().getUseIntegral()));
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only forwards to the default failure handling.
                super.onFail(e);
            }
        });
    }
}
