/*
 * Edits the user's profile. It is loaded from the cached user detail. Gender, birthday and goals
 * are kept in fields, while city, declaration and school are kept in their views, and saveData
 * sends all six with uploadUserDetail. showDetail redraws the avatar and nickname from the cache
 * and everything else from the fields. It runs each time the page becomes visible and after each
 * picker or dialog. Avatar and nickname are changed on their own pages and are not part of this
 * upload. pickDate is static so other pages in the package can reuse the same date picker.
 */
package com.brabevel.fragment.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.GDateUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * The user's personal info: avatar and nickname (each on its own page), gender, birthday, city,
 * study goals (three at most), declaration and school, saved together.
 */
public class FragmentPersonalInfoSetting extends BaseFragment {
    /**
     * Enforced only when the goal dialog is confirmed; the dialog itself lets any number be
     * ticked.
     */
    private static final int MAX_GOALS = 3;

    SimpleDraweeView iv_avatar;
    TextView tv_nickname;
    RelativeLayout rl_loading;
    TextView tvHint;
    TextView tvGoalOne;
    TextView tvGoalTwo;
    TextView tvGoalThree;
    TextView tvGender;
    TextView tvBirthday;
    TextView tvCity;
    EditText etDeclaration;
    EditText etSchool;
    ScrollView scrollView;

    /**
     * Set from the cache in onSafeActivityCreated and changed only by the pickers; anything other
     * than the MALE or FEMALE constant is shown as not_set.
     */
    private String gender = "";
    private String birthday = "";
    /**
     * After the dialog, goals follow the order of the study_goals array, not the order they were
     * ticked.
     */
    private List<String> goals = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info_setting;
    }

    @Override
    protected int getTitle() {
        return R.string.personal_info;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.save, R.color.colorPrimary);
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        gender = detail.getGender();
        birthday = detail.getBirthday();
        // learnGoal is a comma-joined string, so "A,B" gives two goals and an empty value gives
        // none; the copy makes the list changeable.
        goals = TextUtils.isEmpty(detail.getLearnGoal()) ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(detail.getLearnGoal().split(",")));
        // These three are written once here and not in showDetail, so edits in the views survive
        // the return from the avatar and nickname pages.
        tvCity.setText(detail.getCity());
        etDeclaration.setText(detail.getDeclaration());
        etSchool.setText(detail.getSchool());
    }

    /** When the page first shows, and again on return from the avatar and nickname pages. */
    @Override
    public void onSupportVisible() {
        showDetail();
    }

    private void showDetail() {
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        CommonUtil.setUserAvatar(getContext(), iv_avatar, detail.getAvatar());
        tv_nickname.setText(detail.getNickName());
        tvGender.setText(ConstUtil.MALE.equals(gender) ? R.string.male : ConstUtil.FEMALE.equals(gender) ? R.string.female : R.string.not_set);
        tvBirthday.setText(birthday);
        TextView[] goalViews = {tvGoalOne, tvGoalTwo, tvGoalThree};
        // All three views are always written, so stale text is cleared: one goal shows "X", "",
        // "".
        for (int i = 0; i < goalViews.length; i++) {
            goalViews[i].setText(i < goals.size() ? goals.get(i) : "");
        }
    }

    public void modifayAvatar() {
        start(new FragmentModifyAvatar());
    }

    public void modifyNickname() {
        start(new FragmentModifyNickname());
    }

    public void chooseGender() {
        // Female preselects the second row; male or an unset gender preselects the first, and
        // picking row 0 stores MALE.
        pickOption(Arrays.asList(getString(R.string.male), getString(R.string.female)), ConstUtil.FEMALE.equals(gender) ? 1 : 0,
                pos -> gender = pos == 0 ? ConstUtil.MALE : ConstUtil.FEMALE);
    }

    public void chooseCity() {
        List<String> cities = Arrays.asList(getResources().getStringArray(R.array.cities));
        // indexOf gives -1 for a city that is not in the array, such as an empty one, and Math.max
        // turns that into the first row.
        pickOption(cities, Math.max(0, cities.indexOf(tvCity.getText().toString())), pos -> tvCity.setText(cities.get(pos)));
    }

    public void chooseBirthday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar date = Calendar.getInstance();
        // 1 January 2000 is the starting date when no birthday is stored or the stored one cannot
        // be parsed.
        date.set(2000, Calendar.JANUARY, 1);
        try {
            if (!birthday.isEmpty()) {
                // A stored birthday must be in yyyy-MM-dd form to be used as the starting date.
                date.setTime(format.parse(birthday));
            }
        } catch (ParseException e) {
            // An unreadable birthday starts the picker from the default date.
        }
        pickDate(getActivity(), date, picked -> {
            birthday = GDateUtil.getShortDateStr(picked);
            showDetail();
        });
    }

    /** The year, month and day picker, from the date given. */
    static void pickDate(Activity activity, Calendar date, Consumer<Date> onPicked) {
        // A one-element array lets the layout's click listener reach the picker, which does not
        // exist yet while the builder runs.
        TimePickerView[] picker = new TimePickerView[1];
        // This listener gets the date only when the continue button calls returnData.
        picker[0] = new TimePickerBuilder(activity, (picked, v) -> onPicked.accept(picked))
                .setLayoutRes(R.layout.pickerview_custom_time, v -> v.findViewById(R.id.tv_countinue).setOnClickListener(view -> {
                    picker[0].returnData();
                    picker[0].dismiss();
                })).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDate(date)
                .build();
        picker[0].show(true);
    }

    /** Up to three goals, chosen from the list. */
    public void chooseGoal() {
        // A goal that is not in this array is never ticked, so it is dropped on the next confirm.
        String[] all = getResources().getStringArray(R.array.study_goals);
        boolean[] checked = new boolean[all.length];
        for (int i = 0; i < all.length; i++) {
            checked[i] = goals.contains(all[i]);
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.choose_goal)
                .setMultiChoiceItems(all, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < all.length; i++) {
                        if (checked[i]) {
                            chosen.add(all[i]);
                        }
                    }
                    // With four ticked, only the hint changes and the previous goals stay; the
                    // dialog still closes.
                    if (chosen.size() > MAX_GOALS) {
                        tvHint.setText(getString(R.string.goal_limit, MAX_GOALS));
                        tvHint.setVisibility(View.VISIBLE);
                        return;
                    }
                    tvHint.setVisibility(View.GONE);
                    goals = chosen;
                    showDetail();
                }).show();
    }

    public void saveData() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("gender", gender);
        fields.put("birthday", birthday);
        fields.put("city", tvCity.getText().toString());
        // Joined with the same comma that onSafeActivityCreated splits on.
        fields.put("learnGoal", TextUtils.join(",", goals));
        fields.put("declaration", etDeclaration.getText().toString().trim());
        fields.put("school", etSchool.getText().toString().trim());
        // The overlay stays up until the upload answers; both callbacks hide it.
        rl_loading.setVisibility(View.VISIBLE);
        SUserUploadDataManager.getInstance().uploadUserDetail(fields, new MyCallBackWithData<String>() {
            @Override
            public void onSuccess(String val) {
                rl_loading.setVisibility(View.GONE);
                showToast(R.string.save_success);
                pop();
            }

            @Override
            public void onError(String message) {
                rl_loading.setVisibility(View.GONE);
                // Failures appear as a toast here, not in tvHint.
                showToast(message == null ? getString(R.string.connect_error_retry) : message);
            }
        });
    }

    private void pickOption(List<String> options, int selected, IntConsumer onPicked) {
        // The same one-element array trick as in pickDate, so the confirm button can reach the
        // picker.
        OptionsPickerView<String>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            // options1 is the row index in the only column; the caller turns it into a value and
            // showDetail redraws the page.
            onPicked.accept(options1);
            showDetail();
        }).setLayoutRes(R.layout.pickview_modify_study_plan, v -> v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            picker[0].returnData();
            picker[0].dismiss();
        })).setSelectOptions(selected).build();
        // The rows are set after build, and the row from setSelectOptions is the one highlighted
        // first.
        picker[0].setPicker(options);
        picker[0].show();
    }
}
