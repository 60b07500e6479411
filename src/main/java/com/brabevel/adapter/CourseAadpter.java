/*
 * Adapts a list of courses for a BaseAdapter-backed list, showing each course's name, intro and
 * thumbnail. Built without showAll, it reports at most three rows. getItem and getView still index
 * straight into the full list.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.bean.api.CourseInfo;
import com.brabevel.util.FrescoImageLoader;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CourseAadpter extends BaseAdapter {

    private boolean showAll;
    private Context context;
    private List<CourseInfo> courseInfoList;

    public CourseAadpter(Context pContext, List<CourseInfo> pCourseInfoList, boolean pShowAll) {
        context = pContext;
        courseInfoList = pCourseInfoList;
        showAll = pShowAll;
    }

    @Override
    public int getCount() {
        // With showAll the count is the full size; otherwise it is capped at three. Five courses
        // give 3, two give 2, and an empty list gives 0.
        if(showAll){
            return courseInfoList.size();
        }

        //只显示三个
        if(courseInfoList.size()>=3){
            return 3;
        }
        return courseInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A holder is created once for each inflated row and stored as the view's tag, so recycled
        // rows skip the view lookups.
        if (convertView == null) {//not initialized
            // Inflating without a parent drops the layout params set on the row root in the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        CourseInfo courseInfo = courseInfoList.get(position);
        //设置名称
        holder.title.setText(courseInfo.getName());
        //设置简介
        holder.desc.setText(courseInfo.getIntro());

        String imgUrl = courseInfo.getPicture();
        // A blank picture URL clears the thumbnail.
        if (StringUtils.isNotBlank(imgUrl)) {
            FrescoImageLoader.getImageLoader(context).displayImageFromUrl(imgUrl, holder.thumb);
        } else {
            holder.thumb.setController(null);
        }

        return convertView;
    }

    class ViewHolder{
        TextView title;
        TextView desc;
        SimpleDraweeView thumb;
        RelativeLayout rootView;
        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.course_name);
            desc = (TextView) view.findViewById(R.id.course_desc);
            thumb = (SimpleDraweeView) view.findViewById(R.id.course_thumb);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        }
    }
}
