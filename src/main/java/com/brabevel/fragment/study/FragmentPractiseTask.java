/*
 * Shows the current plan, made of the book name and the daily count, and the reminder state; both
 * are refreshed each time the page becomes visible. It also lists two sets of study modes built
 * from string-array resources. Tapping a mode uploads it into the user's config through
 * SUserUploadDataManager, and on success the list redraws, so the selected mark follows the stored
 * mode. Plus modes open only if VipAuthManager reports Plus when the page is created. Reset clears
 * the book's training record after a confirmation and posts a RefreshFragmentStudy event.
 */
package com.brabevel.fragment.study;

import android.app.AlertDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.callback.MyCallBack;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.eventbus.RefreshFragmentStudy;
import com.brabevel.fragment.mine.FragmentNotice;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.realm.model.BookInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Today's practice task: the plan's strategy, the study mode (kept in the user's config), the
 * reminder, the way to the recite settings and the reset of the book's training record.
 */
public class FragmentPractiseTask extends BaseFragment {
    TextView tvTitle;
    NestedScrollView sv;
    TextView tvStrategy;
    RecyclerView rvCommonStudyMode;
    RecyclerView rvPlusStudyMode;
    TextView tvPush;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_practise_task;
    }

    @Override
    public void onSafeActivityCreated() {
        rvCommonStudyMode.setLayoutManager(new LinearLayoutManager(getContext()));
        // The common modes are always open.
        rvCommonStudyMode.setAdapter(new ModeAdapter(R.array.common_study_modes, R.array.common_study_mode_names, true));
        rvPlusStudyMode.setLayoutManager(new LinearLayoutManager(getContext()));
        // Plus status is read once here, so a later change is not seen until the adapter is built
        // again.
        rvPlusStudyMode.setAdapter(new ModeAdapter(R.array.plus_study_modes, R.array.plus_study_mode_names, VipAuthManager.getInstance().isVip()));
    }

    private void showTask() {
        // detail must be non-null here; the book lookup by its id may answer null.
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(detail.getBookId());
        // Without a matching book, the strategy text keeps whatever it showed before.
        if (book != null) {
            tvStrategy.setText(getString(R.string.simple_strategy, book.getName(), detail.getEveryDayPlan()));
        }
        UserConfigInfo config = SUserCacheDataManager.getInstance().getUserConfigInfo();
        // Shows the stored reminder time while reminders are on, otherwise the "shut" string.
        tvPush.setText(config.isLearningRemindModel() ? config.getLearningRemindTime() : getString(R.string.shut));
    }

    /** Shows the task each time the page shows, so also on return from the reminder settings. */
    @Override
    public void onSupportVisible() {
        showTask();
    }

    void studyGuide() {
        showLongToast(R.string.study_guide_tip);
    }

    void onViewClicked() {
        tvStrategy.setVisibility(tvStrategy.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void toStudySetting() {
        start(new FragmentReadyTowords());
    }

    void notice() {
        start(FragmentNotice.newInstance(null));
    }

    /** After a confirmation, the words of the current book count as not learned again. */
    void reset() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.reset_training_record_tip)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.reset, (dialog, which) -> {
                    UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
                    // Reads the current book at the moment of confirming, not when the dialog
                    // opened.
                    SUserWordDataManager.getInstance().resetBook(detail.getBookId());
                    // Posts the event so subscribers to RefreshFragmentStudy can reload after the
                    // record changed.
                    EventBus.getDefault().post(new RefreshFragmentStudy(0));
                    showToast(R.string.reset_done);
                })
                .show();
    }

    /** The study modes; a Plus mode stays closed to a user without Plus. */
    private class ModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final String[] modes;
        /**
         * modes and names are parallel by index; names needs at least as many entries as modes,
         * since the item count comes from modes.
         */
        private final String[] names;
        private final boolean open;

        ModeAdapter(int modesRes, int namesRes, boolean open) {
            modes = getResources().getStringArray(modesRes);
            names = getResources().getStringArray(namesRes);
            this.open = open;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_study_task, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String mode = modes[position];
            TextView item = (TextView) holder.itemView;
            item.setText(names[position]);
            // A row is selected when its mode value, not its display name, equals the stored study
            // mode.
            item.setSelected(mode.equals(SUserCacheDataManager.getInstance().getUserConfigInfo().getStudyMode()));
            item.setOnClickListener(v -> {
                // A closed list only shows the toast; nothing is uploaded.
                if (!open) {
                    showToast(R.string.plus_only);
                    return;
                }
                // The lambda updates the config with the new mode; the list redraws only on
                // success, so the mark moves only once the save is confirmed.
                SUserUploadDataManager.getInstance().uploadAndSaveUserConfig(UserConfigEnum.STUDY_MODE, mode,
                        config -> config.setStudyMode(mode), new MyCallBack() {
                            @Override
                            public void onSuccess() {
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onError() {
                                // On failure the list is not redrawn, so the old mark stays shown.
                                showToast(R.string.connect_error_retry);
                            }
                        });
            });
        }

        @Override
        public int getItemCount() {
            return modes.length;
        }
    }
}
