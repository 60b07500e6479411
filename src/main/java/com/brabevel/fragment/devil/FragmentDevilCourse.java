/*
 * Loads the user's camp and, for the VIDEOS type, shows that course's title in the shared info
 * layout. It also makes the course row open the course page in a web view.
 */
package com.brabevel.fragment.devil;

import android.os.Bundle;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.devil.DevilInfoBean;
import com.brabevel.fragment.global.FragmentForWebView;

/**
 * The devil camp's courses of a kind (VIDEOS: the video lessons); a course opens its page.
 */
public class FragmentDevilCourse extends BaseDevilInfoFragment {
    private static final String TYPE = "TYPE";

    public static FragmentDevilCourse newInstance(String type) {
        FragmentDevilCourse fragment = new FragmentDevilCourse();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_info_page;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.devil_more_videos);
    }

    @Override
    public void onSafeActivityCreated() {
        loadDevilInfo();
    }

    @Override
    protected void onDevilInfo(DevilInfoBean info) {
        // With no camp, or with any type other than VIDEOS, the layout keeps its own content. The
        // title string is the same whatever the type.
        if (info != null && "VIDEOS".equals(getArguments().getString(TYPE))) {
            DevilInfoBean.CourseBean course = info.getDcCourseInfo().getVIDEOS();
            ((TextView) rootView.findViewById(R.id.tv_devil_info_title)).setText(course.getTitle());
            // The click opens the page URL held when the info arrived.
            rootView.findViewById(R.id.ll_devil_info_row).setOnClickListener(
                    v -> start(FragmentForWebView.newInstance(course.getPageUrl())));
        }
    }
}
