/*
 * Fills a calendar grid for the period from beginDate to the end date held by BaseCalendarAdapter.
 * It marks the start and end days and colours each day by the status on its record.
 * getCalendarBean turns a year, month and day into a bean, taking a matching record from
 * recordList through a forward-only cursor or else building an empty one. ViewHolder then chooses
 * the tip, background and completion icons by comparing the day with beginDate, getEndDate() and
 * getNowDate().
 */
package com.brabevel.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.calendar.DevilCalendarBean;

import java.util.List;

public class DevilCalendarAdapter extends BaseCalendarAdapter<DevilCalendarBean> {
    /**
     * Start of the marked period, compared against each bound bean's day. The end bound is read
     * back through getEndDate().
     */
    private String beginDate;
    private List<DevilCalendarBean> recordList;
    /**
     * beginDate is kept here, while currentShowDate, endDate and mNowDate are passed to the base
     * class in that order.
     */
    public DevilCalendarAdapter(String beginDate,String endDate, String mNowDate,String currentShowDate, List<DevilCalendarBean> recordList) {
        super(currentShowDate,endDate,mNowDate);
        this.beginDate = beginDate;
        this.recordList = recordList;
        setLayoutId(R.layout.item_devil_calendar);
    }
    /**
     * Cursor into recordList. It only moves forward and is never reset.
     */
    private int recordIndex = 0;
    @Override
    public DevilCalendarBean getCalendarBean(int pYear, int pMonth, int pDay) {
        // Only the record at the cursor is tested, so records match only when days are requested
        // in the same order as the list. A day whose record is not next, and any day after the
        // list is used up, gets a fresh bean holding only its date.
        if(recordList!=null&&recordList.size()>0&&recordIndex<recordList.size()){
            DevilCalendarBean recordBean = recordList.get(recordIndex);
            // The parts are joined with hyphens and no padding, so single-digit months and days
            // stay one digit. compareTo, not string equality, decides whether the record's day
            // matches.
            String day = String.format("%s-%s-%s", pYear, pMonth, pDay);
            if(compareTo(day, recordBean.getDay())==0){
                recordIndex++;
                return recordBean;
            }
        }
        return new DevilCalendarBean(pYear,pMonth,pDay);
    }

    @Override
    public BaseRecyclerViewHolder<DevilCalendarBean> onCreateViewHolder(View pView, int pInt) {
        return new ViewHolder(pView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<DevilCalendarBean> {
        ConstraintLayout clItem;
        ImageView ivBg;
        ImageView ivTip;
        ImageView ivPre;
        TextView tvDate;
        public ViewHolder(View itemView) {
            super(itemView);
            clItem = itemView.findViewById(R.id.cl_item);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivTip = itemView.findViewById(R.id.iv_tip);
            ivPre = itemView.findViewById(R.id.iv_pre);
            tvDate = itemView.findViewById(R.id.tv_date);
        }

        @Override
        public void onBindViewHolder(DevilCalendarBean pData, int pPos) {
            // A null bean marks a filler cell. INVISIBLE keeps its space in the grid.
            if(pData==null){
                clItem.setVisibility(View.INVISIBLE);
            }else{
                clItem.setVisibility(View.VISIBLE);
                tvDate.setText(pData.getShowDay());
                // Grey text is set again on every bind, because a recycled holder may still carry
                // the white used for completed, leave or past days.
                tvDate.setTextColor(Color.parseColor("#b1b1b8"));
                // The start marker is tested first, so if beginDate and the end date are the same
                // day, only the start icon shows.
                if (compareTo(beginDate, pData.getDay()) == 0) {
                    ivTip.setVisibility(View.VISIBLE);
                    ivTip.setImageResource(R.drawable.camp_calendar_status_start);
                } else if (compareTo(getEndDate(), pData.getDay()) == 0) {
                    ivTip.setVisibility(View.VISIBLE);
                    ivTip.setImageResource(R.drawable.camp_calendar_status_end);
                } else {
                    ivTip.setVisibility(View.GONE);
                }

                // The day falls into one of three bands by compareTo results. A result of -1
                // against beginDate shows only a completion mark, for status 1. A day between the
                // begin and end bounds gets a background image. Anything else shows neither.
                if (compareTo(beginDate, pData.getDay()) == -1) {
                    ivBg.setVisibility(View.GONE);
                    //打卡完成
                    if (pData.getResultStatus() == 1) {
                        ivPre.setVisibility(View.VISIBLE);
                    } else {
                        ivPre.setVisibility(View.GONE);
                    }
                } else if (compareTo(beginDate, pData.getDay()) >= 0 && compareTo(getEndDate(), pData.getDay()) <= 0) {
                    ivBg.setVisibility(View.VISIBLE);
                    ivPre.setVisibility(View.GONE);
                    //未来时间
                    if (compareTo(getNowDate(), pData.getDay()) > 0) {
                        ivBg.setImageResource(R.drawable.camp_calendar_bg_future);
                    } else {
                        //今天
                        if (compareTo(getNowDate(), pData.getDay()) == 0) {
                            //打卡完成
                            if (pData.getResultStatus() == 1) {
                                ivBg.setImageResource(R.drawable.camp_calendar_bg_complete);
                                tvDate.setTextColor(Color.parseColor("#FFFFFF"));
                            } else if (pData.getResultStatus() == 2) {
                                //请假
                                ivBg.setImageResource(R.drawable.camp_calendar_bg_leave);
                                tvDate.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                ivBg.setImageResource(R.drawable.camp_calendar_bg_future);
                            }
                        } else {
                            //打卡完成
                            if (pData.getResultStatus() == 1) {
                                ivBg.setImageResource(R.drawable.camp_calendar_bg_complete);
                            } else if (pData.getResultStatus() == 0) {
                                //未完成
                                ivBg.setImageResource(R.drawable.camp_calendar_bg_unfinished);
                            } else if (pData.getResultStatus() == 2) {
                                //请假
                                ivBg.setImageResource(R.drawable.camp_calendar_bg_leave);
                            }
                            tvDate.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }else{
                    ivBg.setVisibility(View.GONE);
                    ivPre.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the list given to the constructor itself, including records the cursor has already
     * passed.
     */
    public List<DevilCalendarBean> getDataList(){
        return recordList;
    }
}
