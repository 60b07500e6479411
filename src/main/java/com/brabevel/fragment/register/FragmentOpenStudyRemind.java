/*
 * Registration step where the user either turns on a daily study reminder or skips it. On start it
 * requests the calendar permissions, sets chosenDate to 19:00 today and sets the skip label. The
 * modify control opens an hour-and-minute picker that writes into chosenDate. openRemind uploads
 * that time; on success it caches the setting and writes a daily recurring calendar event, and in
 * every case it moves on to the guide fragment. chosenDate is the shared state that the picker,
 * the upload, the cache and the calendar code all read.
 */
package com.brabevel.fragment.register;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.bean.calendar.CalendarEvent;
import com.brabevel.callback.MyCallBack;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.module.UserTrackActionManager;
import com.brabevel.util.CalendarProviderManager;
import com.brabevel.util.CheckPermissionUtils;
import com.brabevel.util.log.TopLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @des 开启学习提醒
 */
public class FragmentOpenStudyRemind extends BaseFragment {

    /**
     * Assigned by the view binding and set back to null by unbind.
     */
    ImageView imgBack;
    TextView tvLeft;
    RelativeLayout rlBackBase;
    TextView tvTitle;
    TextView tvRightTitle;
    ImageView ivRightTitle;
    RelativeLayout rlRightTitle;
    RelativeLayout rlHead;
    TextView tvModify;
    TextView tvNext;
    private TimePickerView pvTime;
    /**
     * Holds the reminder time; its date part is the day the screen opened, and the calendar event
     * uses it as the first occurrence.
     */
    private Calendar chosenDate;

    @Override
    public void onSafeActivityCreated() {
        //申请日历读写权限
        CheckPermissionUtils.checkAndRequestPermission(getMyActivity(),
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        );
        //默认提醒时间 晚上7：00 ~
        chosenDate = Calendar.getInstance();
        // Only the hour and minute are set, so seconds and milliseconds keep their values from
        // getInstance(); opened at 10:23:45.678, this gives 19:00:45.678 today.
        chosenDate.set(Calendar.HOUR_OF_DAY, 19);
        chosenDate.set(Calendar.MINUTE, 00);
        initView();
    }

    /***
     * 修改提醒时间
     */
    public void modifyRemindTime() {
        showTimePicker();
    }


    /**
     * 开启学习提醒
     */
    public void openRemind() {
        UserTrackActionManager.getInstance().track("SetUpLearningReminder", null);
        // The local cache and the calendar are touched only after the server accepts the time.
        SUserUploadDataManager.getInstance().uploadUserConfigInfoToServer(UserConfigEnum.LEARNING_REMIND_TIME, chosenDate, new MyCallBack() {
            @Override
            public void onSuccess() {
                // The cache stores the time as "HH:mm", for example "19:00", along with the
                // enabled flag.
                UserConfigInfo userConfigInfo = SUserCacheDataManager.getInstance().getUserConfigInfo();
                userConfigInfo.setLearningRemindModel(true);
                userConfigInfo.setLearningRemindTime(getDateStrOnlyHourAndMinute(chosenDate.getTime()));
                SUserCacheDataManager.getInstance().saveUserConfigInfo(userConfigInfo);
                // Runs after the cache is saved and does nothing if calendar permission was
                // denied, so the reminder can be enabled with no calendar event.
                setCalendar();
                start(new FragmentGuideAfterRegister());

            }

            @Override
            public void onError() {
                // On an upload failure the flow still continues, leaving the cached setting and
                // the calendar unchanged.
                start(new FragmentGuideAfterRegister());


            }
        });
    }

    /**
     * 跳过
     */
    public void skip() {
        UserTrackActionManager.getInstance().track("SkipLearningReminder", null);
        start(new FragmentGuideAfterRegister());





    }

    private void initView() {
        tvRightTitle.setText("跳过");
        // The skip label is also set through setRightTitle with the skip string and a grey colour,
        // after the direct setText.
        setRightTitle(R.string.skip, R.color.col_94949b);
    }

    /**
     * 时间选择器
     */
    private void showTimePicker() {
        // The callback replaces the whole of chosenDate with the picked Date, so later uploads and
        // calendar writes use the new time.
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            chosenDate.setTime(date);
            // The label is updated only while the view binding is still in place.
            if (tvModify != null) {
                tvModify.setText(getDateStrOnlyHourAndMinute(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        TextView tv_countinue = (TextView) v.findViewById(R.id.tv_countinue);
                        tv_countinue.setText("完成");
                        tv_countinue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel values to the callback given
                                // to the builder; without it, Done would close the picker without
                                // changing chosenDate.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                    }

                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xffeeeeee)//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.c_333333))
                .setContentTextSize(21)
                .setDate(chosenDate)
                .setOutSideColor(0x99000000)//设置外部遮罩颜色
                .setOutSideCancelable(true)
                .build();

        // The back key does not close the picker, but a tap outside it does.
        pvTime.setKeyBackCancelable(false);
        pvTime.show(true);
    }

    /**
     * 设置日历
     */

    public void setCalendar() {
        if (CheckPermissionUtils.checkPermission(getContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            // This value is the event start; the end is 5 × 60 × 1000 = 300000 ms later, so a
            // 19:00 start ends at 19:05, and the RFC 5545 rule FREQ=DAILY;INTERVAL=1 repeats it
            // every day.
            long endTime = chosenDate.getTimeInMillis();//Java时间戳是毫秒为单位
            // An existing event is deleted first, so that setting the reminder up again replaces
            // the event instead of adding a second one.
            deleteCalendar();
            TopLog.e("添加日历");
            CalendarEvent calendarEvent = new CalendarEvent("【单词应用】喊你背单词啦！决不放弃，死磕到底！",
                    "https://app.example/open_or_download", null, endTime, endTime + 5 * 60 * 1000, 10, "FREQ=DAILY;INTERVAL=1");
            CalendarProviderManager.addCalendarEvent(getContext(), calendarEvent);
        }
    }

    /**
     * Looks up the calendar account id, queries its events and deletes only the first one
     * returned; a null list and an empty list are only logged.
     */
    private void deleteCalendar() {
        //日历账户id
        long calID = CalendarProviderManager.obtainCalendarAccountID(getContext());
        //查询账户事件
        List<CalendarEvent> calendarEventList = CalendarProviderManager.queryAccountEvent(getContext(), calID);
        if (calendarEventList != null) {
            if (calendarEventList.size() == 0) {
                TopLog.e("没有查到");
            } else {
                //当前账户有事件
                long eventID = calendarEventList.get(0).getId();
                int delStatue = CalendarProviderManager.deleteCalendarEvent(getContext(), eventID);
                // A status of -2 is logged as a missing permission, and every other status is
                // logged as a successful deletion.
                if (delStatue == -2) {
                    TopLog.e("没有权限");
                } else {
                    TopLog.e("删除成功");
                }
            }
        } else {
            TopLog.e("查询失败");
        }
    }

    /**
     * HH is the 24-hour field, so 7:05 PM formats as "19:05"; the default locale and time zone
     * apply.
     */
    private String getDateStrOnlyHourAndMinute(Date date) {
        String pattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_study_remind;
    }
}
