/*
 * A Robolectric test builds DevilCalendarAdapter directly from camp dates and day records. It
 * binds single cells into real view holders and reads each cell's background resource. It then
 * moves between months to check the title, the count of blank and day cells, and the first and
 * last month limits.
 */
package com.brabevel.adapter;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.calendar.DevilCalendarBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevilCalendarAdapterTest {

    private static DevilCalendarBean record(String date, int status) {
        DevilCalendarBean bean = new DevilCalendarBean();
        bean.setRecordDate(date);
        bean.setResultStatus(status);
        return bean;
    }

    /** The background of the cell at position, as a drawable resource. */
    private static int background(DevilCalendarAdapter adapter, int position) {
        Application app = RuntimeEnvironment.getApplication();
        // A bare FrameLayout parent lets onCreateViewHolder inflate a cell without a RecyclerView;
        // binding fills its date and background.
        BaseRecyclerViewHolder<DevilCalendarBean> holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, position);
        ImageView bg = holder.itemView.findViewById(R.id.iv_bg);
        // Position p must show day p + 1, which holds only in months with no leading blanks, like
        // this March.
        assertEquals(String.valueOf(position + 1), ((TextView) holder.itemView.findViewById(R.id.tv_date)).getText().toString());
        // A hidden background reads as 0; otherwise the shadow gives the resource the drawable was
        // made from.
        return bg.getVisibility() == View.VISIBLE ? shadowOf(bg.getDrawable()).getCreatedFromResId() : 0;
    }

    /** A camp from Sunday 1 March 2026 to 8 June, today the 4th: done, on leave and missed days. */
    @Test
    public void campDaysShowTheirRecordAndTheMonthsStayWithinTheCamp() {
        List<DevilCalendarBean> records = new ArrayList<>();
        records.add(record("2026-03-01", 1));
        records.add(record("2026-03-02", 2));
        records.add(record("2026-03-03", 0));
        records.add(record("2026-03-04", 0));
        // Status 1 reads as complete and 2 as leave; status 0 before today reads as unfinished,
        // while today and the 5th, which has no record, read as future.
        DevilCalendarAdapter adapter = new DevilCalendarAdapter("2026-03-01", "2026-06-08", "2026-03-04", "2026-03-01", records);
        adapter.show();

        assertEquals("2026年3月", adapter.getDateTime());
        assertEquals(31, adapter.getItemCount());
        assertEquals(R.drawable.camp_calendar_bg_complete, background(adapter, 0));
        assertEquals(R.drawable.camp_calendar_bg_leave, background(adapter, 1));
        assertEquals(R.drawable.camp_calendar_bg_unfinished, background(adapter, 2));
        assertEquals(R.drawable.camp_calendar_bg_future, background(adapter, 3));
        assertEquals(R.drawable.camp_calendar_bg_future, background(adapter, 4));

        assertFalse(adapter.havePre());
        adapter.laterMonth();
        assertEquals("2026年4月", adapter.getDateTime());
        // 1 April 2026 is a Wednesday: three empty cells before it.
        assertNull(adapter.getData(2));
        // Three blanks plus April's 30 days give 33 cells.
        assertEquals(3 + 30, adapter.getItemCount());
        adapter.laterMonth();
        adapter.laterMonth();
        assertEquals("2026年6月", adapter.getDateTime());
        // June holds the camp's end, so there is no next month; three steps back reach March
        // again.
        assertFalse(adapter.haveNext());
        assertTrue(adapter.havePre());
        // Back in March, the days keep their records.
        adapter.preMonth();
        adapter.preMonth();
        adapter.preMonth();
        assertEquals("2026年3月", adapter.getDateTime());
        assertEquals(R.drawable.camp_calendar_bg_complete, background(adapter, 0));
        assertEquals(R.drawable.camp_calendar_bg_leave, background(adapter, 1));
    }
}
