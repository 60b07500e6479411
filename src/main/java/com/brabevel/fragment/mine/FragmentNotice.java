/*
 * Shows and edits the daily study reminder settings as a three-row list. Row 0 toggles the in-app
 * reminder, row 1 toggles a calendar reminder, and row 2 shows and edits the reminder time. The
 * config comes from the fragment arguments or, failing that, the user cache. Changes are uploaded
 * through the upload manager, and only on success are they written back to the cached config and
 * shown in the adapter. Calendar events are added or removed through CalendarEventManager behind a
 * calendar permission check, whose result may arrive later in onRequestPermissionsResult. A
 * loading overlay covers each operation and is hidden on success or error.
 */
package com.brabevel.fragment.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brabevel.R;
import com.brabevel.adapter.SettingAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.SettingInfo;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.callback.MyCallBack;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.module.CalendarEventManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.util.CheckPermissionUtils;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.TAlarm;
import com.brabevel.view.dialog.AssistantDialog;
import com.brabevel.view.dialog.AssistantDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class FragmentNotice extends BaseFragment {
    /**
     * Bundle key written by newInstance and read back in onSafeActivityCreated.
     */
    private static final String CONFIGINFO = "UserConfigInfo";

    /**
     * Kept in a field so the custom Done button in the picker layout can call returnData and
     * dismiss on the same instance.
     */
    private TimePickerView pvTime;
    RecyclerView rvList;
    RelativeLayout loading;
    TAlarm tAlarm;
    SettingAdapter adapter;
    /**
     * Shared config that every successful upload callback mutates and then saves back to the user
     * cache.
     */
    UserConfigInfo userConfigInfo;

    CalendarEventManager manager;

    /**
     * Passes the config as a Serializable argument; a null config is allowed, and
     * onSafeActivityCreated then falls back to the cached one.
     */
    public static FragmentNotice newInstance(UserConfigInfo userConfigInfo) {
        FragmentNotice fragmentNotice = new FragmentNotice();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONFIGINFO, userConfigInfo);
        fragmentNotice.setArguments(bundle);
        return fragmentNotice;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void onSafeActivityCreated() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userConfigInfo = (UserConfigInfo) arguments.getSerializable(CONFIGINFO);
        }
        // Covers both a missing arguments bundle and a null value stored under the key.
        if (userConfigInfo == null) {
            userConfigInfo = SUserCacheDataManager.getInstance().getUserConfigInfo();
        }
        // The manager must be set before initData, which calls haveCalendar on it; initData must
        // also run before initEvent, which registers the click listener on the adapter initData
        // creates.
        manager = CalendarEventManager.getInstance();
        initData();
        initEvent();
    }


    private void initData() {
        // Because of short-circuiting, checkNoticePermission runs only when the in-app reminder is
        // on. If notifications are then off, it shows its dialog and the calendar request is
        // skipped. In every other case calendar read and write permission is requested.
        if (!(userConfigInfo.isLearningRemindModel() && !checkNoticePermission())) {
            // From Android M the fragment overload is used with request code 1, which
            // onRequestPermissionsResult later also uses as an adapter row index.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CheckPermissionUtils.checkAndRequestPermission(this, 1, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            } else {
                CheckPermissionUtils.checkAndRequestPermission(getActivity(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            }
        }
        // Row order is fixed and every click handler relies on it: index 0 is the app reminder,
        // index 1 is the calendar reminder (checked when the manager reports an existing calendar
        // entry), and index 2 is the time.
        SettingInfo remindInfo = new SettingInfo(""+"App每日学习提醒", userConfigInfo.isLearningRemindModel());
        SettingInfo remindCalendarInfo = new SettingInfo(""+"日历每日学习提醒", manager.haveCalendar(getContext()));
        SettingInfo remindContentInfo = new SettingInfo(""+"提醒时间", getFormatTime(userConfigInfo.getLearningRemindTime()));
        // The time row is editable only while at least one of the two reminders is on.
        remindContentInfo.setEnable(remindInfo.isCheck() || remindCalendarInfo.isCheck());
        adapter = new SettingAdapter(new ArrayList<SettingInfo>() {{
            add(remindInfo);
            add(remindCalendarInfo);
            add(remindContentInfo);
        }});
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    private void initEvent() {
        // pos is the row index, 0 to 2, matching the order built in initData.
        adapter.setOnItemClickListener((view, pos) -> {
            switch (pos) {
                case 0:
                    // Turning the reminder off uploads false first. After success, the time row
                    // stays enabled only if the calendar reminder is still on.
                    if (adapter.getData(0).isCheck()) {
                        showLoading();
                        SUserUploadDataManager.getInstance().uploadUserConfigInfoToServer(UserConfigEnum.LEARNING_REMIND_MODEL, false, new MyCallBack() {
                            @Override
                            public void onSuccess() {
                                userConfigInfo.setLearningRemindModel(false);
                                SUserCacheDataManager.getInstance().saveUserConfigInfo(userConfigInfo);
                                adapter.getData(2).setEnable(adapter.getData(1).isCheck());
                                adapter.notifyItemChanged(2);
                                adapter.setSettingContent(0, false);
                                hideLoading();
                            }

                            @Override
                            public void onError() {
                                hideLoading();
                            }
                        });
                    } else {
                        // Turning the reminder on needs notifications enabled; otherwise
                        // checkNoticePermission shows its dialog and nothing else changes.
                        if (checkNoticePermission()) {
                            // A disabled time row means no reminder is on yet, so the picker opens
                            // with flag 0 and its upload also switches the model on.
                            if (!adapter.getData(2).isEnable()) {
                                initTimePicker(adapter.getData(2).getContent(), 0);
                            } else {
                                showLoading();
                                SUserUploadDataManager.getInstance().uploadUserConfigInfoToServer(UserConfigEnum.LEARNING_REMIND_MODEL, true, new MyCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        userConfigInfo.setLearningRemindModel(true);
                                        SUserCacheDataManager.getInstance().saveUserConfigInfo(userConfigInfo);
                                        adapter.getData(2).setEnable(true);
                                        adapter.notifyItemChanged(2);
                                        adapter.setSettingContent(0, true);
                                        hideLoading();
                                    }

                                    @Override
                                    public void onError() {
                                        hideLoading();
                                    }
                                });
                            }
                        }
                    }
                    break;
                case 1:
                    // If permission is not granted yet, the click ends here; a later grant
                    // continues the switch-on path in onRequestPermissionsResult.
                    if (!checkCalendarPermission()) {
                        return;
                    }
                    showLoading();
                    if (adapter.getData(pos).isCheck()) {
                        // The row is unchecked only when deletion succeeds, and loading is hidden
                        // either way.
                        if (deleteCalendar()) {
                            adapter.getData(2).setEnable(adapter.getData(0).isCheck());
                            adapter.notifyItemChanged(2);
                            adapter.setSettingContent(pos, false);
                        }
                        hideLoading();
                    } else {
                        String exitText = adapter.getData(2).getContent();
                        //判断提示时间
                        if (adapter.getData(2).isEnable()) {
                            // An enabled time row already holds a valid time, so the calendar
                            // event is created with it directly.
                            if (setCalendar(exitText)) {
                                adapter.getData(2).setEnable(true);
                                adapter.notifyItemChanged(2);
                                adapter.setSettingContent(1, true);
                            }
                        } else {
                            // With no reminder on yet, the user picks a time first; flag 1 makes
                            // the picker callback create the calendar event.
                            initTimePicker(exitText, 1);
                        }
                        hideLoading();
                    }
                    break;
                case 2:
                    String exitText = adapter.getData(2).getContent();
                    //判断提示时间
                    if (adapter.getData(2).isEnable()) {
                        initTimePicker(exitText, 2);
                    } else {
                        return;
                    }
                    break;
            }
        });
    }

    /**
     * A value that contains a colon and has at most 5 characters, such as "07:30", is returned
     * unchanged. Otherwise the fourth space-separated token has its last ":xx" cut off, so "a b c
     * 19:30:00 d" gives "19:30". No match, or an exception such as a null value, falls through to
     * "19:00".
     */
    public String getFormatTime(String value) {
        try {
            if (value.contains(":") && value.length() <= 5) {
                return value;
            } else {
                String[] split = value.split(" ");
                if (split.length >= 4) {
                    String s = split[3];
                    if (s.contains(":")) {
                        return s.substring(0, s.lastIndexOf(":"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "19:00";
    }

    /**
     * Elapsed-realtime timestamp of the last calendar permission request on Android M and later;
     * onRequestPermissionsResult compares the result time against it.
     */
    long requestTime = 0;

    /**
     * Returns whether the manager reports that the event was created for the given HH:mm time.
     */
    public boolean setCalendar(String exitText) {
        return manager.setCalendar(getContext(), exitText);
    }

    /**
     * Re-checks permission, so it returns false without deleting while permission is missing.
     */
    private boolean deleteCalendar() {
        if (!checkCalendarPermission()) {
            return false;
        }
        return manager.deleteCalendar(getContext());
    }

    final void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects "HH:mm": "19:00" yields a Calendar set to today at 19:00, with seconds left at the
     * current time. Input without a colon throws on split[1] or on parsing.
     */
    private Calendar getDate(String exitText) {
        String[] split = exitText.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(split[1]));
        return calendar;
    }

    /**
     * oldFlag names the row that opened the picker: 0 is the app reminder, 1 is the calendar
     * reminder, and any other value is the time row itself.
     */
    private void initTimePicker(String exitText, final int oldFlag) {
        Calendar calendar = getDate(exitText);
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            //修改时间
            showLoading();
            // The chosen time is formatted to "HH:mm" in str, which is what gets cached and
            // displayed; the upload map itself carries the Date object under the remind-time key.
            HashMap<String, Object> map = ParamsUtil.makeOneByToken();
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            String str = formatter.format(date);
            map.put(UserConfigEnum.LEARNING_REMIND_TIME.getCode(), date);
            // Opened from row 0, so the same upload also turns the in-app reminder on.
            if (oldFlag == 0) {
                map.put(UserConfigEnum.LEARNING_REMIND_MODEL.getCode(), true);
            }
            SUserUploadDataManager.getInstance().uploadUserConfigInfoToServerBackUIThread(map, new MyCallBack() {
                @Override
                public void onSuccess() {
                    if (oldFlag == 0) {
                        userConfigInfo.setLearningRemindModel(true);
                    }
                    // The time is saved to the config on every successful upload, whatever the
                    // flag.
                    userConfigInfo.setLearningRemindTime(str);
                    SUserCacheDataManager.getInstance().saveUserConfigInfo(userConfigInfo);
                    if (adapter != null) {
                        switch (oldFlag) {
                            case 0:
                                adapter.setSettingContent(0, true);
                                adapter.getData(2).setEnable(true);
                                adapter.setSettingContent(2, str);
                                break;
                            case 1:
                                //自动添加日历提醒
                                if (setCalendar(str)) {
                                    adapter.setSettingContent(1, true);
                                    adapter.getData(2).setEnable(true);
                                    adapter.setSettingContent(2, str);
                                }

                                break;
                            // Edited from the time row: if the calendar reminder is on, its event
                            // is set again with the new time, and the result is ignored.
                            default:
                                adapter.getData(2).setEnable(true);
                                adapter.setSettingContent(2, str);
                                if (adapter.getData(1).isCheck()) {
                                    setCalendar(str);
                                }
                                break;
                        }
                    }
                    hideLoading();

                }

                @Override
                public void onError() {
                    hideLoading();
                }
            });
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // returnData delivers the selected date to the select listener above
                        // before the picker is dismissed.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_countinue);
                        tvFinish.setText("完成");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xffeeeeee)
                .setTextColorCenter(getResources().getColor(R.color.c_333333))
                .setContentTextSize(21)
                .setDate(calendar)
                .setOutSideColor(0x99000000)
                .setOutSideCancelable(true)
                .build();

        // The back key does not close the picker, but a tap outside does (setOutSideCancelable
        // above).
        pvTime.setKeyBackCancelable(false);
        pvTime.show(true);
    }

    /**
     * Records the request time before asking, which onRequestPermissionsResult uses. Below Android
     * M, permissions are granted at install, so this returns true.
     */
    private boolean checkCalendarPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestTime = SystemClock.elapsedRealtime();
            return CheckPermissionUtils.checkAndRequestPermission(this,
                    1,
                    Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        }
        return true;
    }

    /**
     * 检查通知状态 若未打开说明
     */
    private boolean checkNoticePermission() {
        TopLog.e(CommonUtil.isNotificationEnabled());
        if (CommonUtil.isNotificationEnabled()) {
            return true;
        }
        // Callers treat false as a reason to abort the toggle.
        showNoticeDialog();
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results that arrive while the fragment is not visible are dropped.
        if (isVisible()) {
            boolean result = true;
            // A result that arrives under 500 ms after the last request shows the settings dialog
            // and unchecks row requestCode without looking at grantResults.
            if (requestTime > 0 && (SystemClock.elapsedRealtime() - requestTime) < 500) {
                showCalendarDialog();
                adapter.setSettingContent(requestCode, false);
                return;
            }
            // Any denied entry makes the result false; an empty grantResults array leaves it true.
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    result = false;
                    break;
                } else {
                    result = true;
                }
            }

            // A grant repeats the row 1 switch-on path from initEvent.
            if (result) {
                String exitText = adapter.getData(2).getContent();
                if (adapter.getData(2).isEnable()) {
                    if (setCalendar(exitText)) {
                        adapter.getData(2).setEnable(true);
                        adapter.setSettingContent(1, true);
                    }
                } else {
                    initTimePicker(exitText, 1);
                }
            } else {
                // requestCode is used as the row index; code 1 matches the calendar row.
                adapter.setSettingContent(requestCode, false);
            }
        }
    }

    private void showCalendarDialog() {
        // The single button calls CheckPermissionUtils.jumpSettingPage; the dialog differs from
        // the notice dialog only in its image and button text.
        AssistantDialog assistantDialog = new AssistantDialog(getContext(),
                new AssistantDialogBuilder()
                        .setCustomImageSourceId(R.drawable.img_pop_remind02)
                        .setSingleButtonText("添加到日历")
                        .setTitleText("开启每日学习提醒")
                        .setContentSpannableString("坚持学习率提升200%")
                        .setTheme(R.style.add_dialog)
                        .setConfirmOnClickListener(new AssistantDialog.ConfirmOnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                CheckPermissionUtils.jumpSettingPage(getContext());
                            }
                        })
        );
        assistantDialog.show();
    }

    /**
     * 展示学习提醒引导
     */
    private void showNoticeDialog() {
        AssistantDialog assistantDialog = new AssistantDialog(getContext(),
                new AssistantDialogBuilder()
                        .setCustomImageSourceId(R.drawable.img_pop_remind01)
                        .setSingleButtonText("立即开启")
                        .setTitleText("开启每日学习提醒")
                        .setContentSpannableString("坚持学习率提升200%")
                        .setTheme(R.style.add_dialog)
                        .setConfirmOnClickListener(new AssistantDialog.ConfirmOnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                CheckPermissionUtils.jumpSettingPage(getContext());
                            }
                        })
        );
        assistantDialog.show();
    }

    @Override
    public boolean onBackPressedSupport() {
        // While loading is visible, back only hides the overlay and consumes the event. It does
        // not cancel the operation in flight.
        if (loading != null && loading.getVisibility() == View.VISIBLE) {
            hideLoading();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
