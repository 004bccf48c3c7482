/*
 * Shows the user's daily check-in summary and a month calendar, lets them check in, and links to
 * the record, points and rule screens. initView calls loadInfo to fetch the summary and
 * initPicker, which seeds year and month from the clock and calls refreshCalendar. refreshCalendar
 * moves the calendar to that month, updates its title and calls loadRecords, whose reply
 * showRecords turns into the calendar's marked dates. Checking in sends today's request, shows the
 * reward toast, reuses showSignInInfo to refresh the summary and adds a single mark through
 * markDate. The year and month fields are shared by all of these, and month is kept 1-based except
 * inside showDatePicker.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.CalendarUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.SignInGetInfoApi;
import com.melvavel.im.mine.api.SignInGetRecordApi;
import com.melvavel.im.mine.api.SignInTodayApi;
import com.melvavel.im.mine.databinding.ActivitySignInBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {
    /**
     * 选择器
     */
    public PickOption datePickOption;

    /**
     * Mode passed to the rule screen. It keeps this default until the server's sign model arrives
     * in showSignInInfo.
     */
    public int ruleType = 2;
    /**
     * Year and month the calendar currently shows. initPicker and onDatePicked set them;
     * loadRecords, refreshCalendar and showDatePicker read them.
     */
    public int year;
    public int month;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_title));

        // Fills the tip's placeholder with 0 so it reads sensibly until loadInfo replies with the
        // real monthly count.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, 0));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_ac_sign_in_bt_record));

        // The summary request and the month-records request update separate views, so their
        // replies may arrive in either order.
        loadInfo();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onRecordClick);
        click(mBinding.llSignIn, this::onSignInAreaClick);
        click(mBinding.llPoints, this::onPointsClick);
        click(mBinding.btRule, this::onRuleClick);
        click(mBinding.btSignIn, this::onSignInButtonClick);
        click(mBinding.btCalendarTitleYear, this::onYearTitleClick);
    }

    private void onSignInButtonClick(View view) {
        signIn();
    }

    /**
     * 签到
     */
    public final void signIn() {
        // The reply is parsed as the summary response type, so showSignInInfo can render it
        // directly. When data is null, no toast is shown and nothing changes.
        HttpEngine.request(this, new SignInTodayApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetInfoApi.Response> response) {
                if (response.getData() == null) {
                    return;
                }
                // The reward gets a plus sign, so a loyalty of 5 is shown as "+5" in the toast.
                ToastUtil.showCenterToast(StringUtils.getString(R.string.mine_ac_sign_in_toast_success, "+" + response.getData().getLoyalty()));
                showSignInInfo(response.getData());
                // Adds one mark for the new check-in instead of reloading the whole month.
                markDate(response.getData().getSignTime());
            }
        });
    }

    /**
     * 跳转积分记录
     */
    private void onPointsClick(View view) {
        PointRecordActivity.start(this);
    }

    /**
     * 跳转签到记录
     */
    private void onSignInAreaClick(View view) {
        SignInRecordActivity.start(this);
    }

    /**
     * 跳转规则
     */
    private void onRuleClick(View view) {
        // 跳转规则
        SignInRuleActivity.start(this, ruleType);
    }

    /**
     * 标记日期已签到
     */
    public final void markDate(long time) {
        // A missing or non-positive sign time falls back to the device clock, so today's date is
        // marked.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        // Builds a date-only entry from the timestamp's year, month and day, in the same way
        // showRecords builds each record.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(CalendarUtil.getYear(time));
        calendar.setMonth(CalendarUtil.getMonth(time));
        calendar.setDay(CalendarUtil.getDay(time));
        mBinding.calendarView.addSchemeDate(calendar);
    }

    /**
     * 签到信息显示
     */
    public final void showSignInInfo(SignInGetInfoApi.Response info) {
        // Keeps ruleType in step with the server, so the rule button opens the current mode.
        ruleType = info.getSignModel();

        // Once the user has checked in, the button is disabled, so this screen cannot send a
        // second check-in for the day.
        mBinding.btSignIn.setEnabled(!info.isSignIn());
        mBinding.tvSignInTitle.setText(info.isSignIn() ? R.string.mine_ac_sign_in_area_sign_in_bt_signed_in : R.string.mine_ac_sign_in_area_sign_in_bt_sign_in);
        mBinding.tvCumulativeSignIn.setText(info.getSignTotalDay());
        mBinding.tvTotalPoints.setText(info.getSignTotalLoyalty());
        mBinding.tvSignInPoints.setText(info.getLoyalty());
        // Replaces the 0 placeholder set in initView with this month's check-in count.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, info.getMonthTotalDay()));

        mBinding.tvAreaSignInTips.setText(StringUtils.getString(info.isSignIn() ? R.string.mine_ac_sign_in_area_sign_in_tv_tips_signed_in : R.string.mine_ac_sign_in_area_sign_in_tv_tips));
    }

    private void onRecordClick(View view) {
        SignInRecordActivity.start(this);
    }

    public final void initPicker() {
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
        // Starts on the current month. refreshCalendar then scrolls the view and loads that
        // month's records.
        long now = System.currentTimeMillis();
        month = CalendarUtil.getMonth(now);
        year = CalendarUtil.getYear(now);
        refreshCalendar();
    }

    private void loadRecords() {
        // Year and month are sent as plain decimal strings, so month 3 goes out as "3", not "03".
        HttpEngine.request(this, new SignInGetRecordApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setYear(year + "").setMonth(month + ""), new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetRecordApi.Response> response) {
                if (response.getData() == null) {
                    return;
                }
                showRecords(response.getData());
            }
        });
    }

    public final void loadInfo() {
        HttpEngine.request(this, new SignInGetInfoApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetInfoApi.Response> response) {
                if (response.getData() == null) {
                    return;
                }
                showSignInInfo(response.getData());
            }
        });
    }

    public final void showRecords(SignInGetRecordApi.Response data) {
        // Records are keyed by the date's string form, so several check-ins on the same day
        // collapse into one mark.
        Map<String, Calendar> records = new HashMap<>();
        // A null record list still reaches setSchemeDate, as an empty map, so the month is shown
        // with no marks.
        if (data.getSignInRecords() != null) {
            for (SignInGetRecordApi.RecordEntity record : data.getSignInRecords()) {
                Calendar calendar = new Calendar();
                calendar.setYear(CalendarUtil.getYear(record.getCreateTime()));
                calendar.setMonth(CalendarUtil.getMonth(record.getCreateTime()));
                calendar.setDay(CalendarUtil.getDay(record.getCreateTime()));
                records.put(calendar.toString(), calendar);
            }
        }
        // Replaces the calendar's whole set of marks with this month's, including any single mark
        // that markDate added.
        mBinding.calendarView.setSchemeDate(records);
    }

    private void onYearTitleClick(View view) {
        showDatePicker();
    }

    /**
     * 显示选择日期
     */
    private void showDatePicker() {
        // Fully qualified because Calendar in this file is the calendar view's own class.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based, so month 3 becomes index 2, and the picker
        // opens on the 1st of March.
        calendar.set(year, month - 1, 1);
        DataPicker.pickDate(this, calendar.getTime(), datePickOption, picker -> onDatePicked(picker));
    }

    public final void onDatePicked(IDateTimePicker picker) {
        // Only the year and month of the picked time are kept; the day is dropped.
        long pick = picker.getTime();
        month = CalendarUtil.getMonth(pick);
        year = CalendarUtil.getYear(pick);
        refreshCalendar();
    }

    public final void refreshCalendar() {
        // Scrolls to day 1 of the chosen month, then refreshes the title and that month's records.
        mBinding.calendarView.scrollToCalendar(year, month, 1);
        mBinding.btCalendarTitleYear.setText(StringUtils.getString(R.string.mine_ac_sign_in_tv_calendar_title, year + "", month + ""));
        loadRecords();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }
}
