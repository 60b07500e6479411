/*
 * Robolectric tests of topics reached from the discovery page, run on DiscoveryDriver's helpers.
 * They cover the book search page's empty and cleared states, choosing a topic while writing, the
 * topic page an experience links to, the topic with id 61 whose page leads to user search, and the
 * second page of a topic's list. Each new page is reached by a tap and confirmed with waitForTop
 * before its views are read.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.fragment.group.FragmentSearchUser;
import com.brabevel.fragment.group.FragmentTopicExperience;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TopicAndSearchTest extends DiscoveryDriver {


    @Test
    public void anExperienceWrittenOnAChosenTopicShowsOnThatTopicsPage() {
        signUp("13800000004");
        openDiscovery();

        tap(discovery.getView().findViewById(R.id.rl_search_word));
        waitForTop(main, FragmentSearchBook.class);
        RecyclerView books = view(main, R.id.lv_book_info);
        type(main, R.id.et_search_word, "没有这本书");
        // A word with no match shows the tips view, and this is asserted without any wait.
        assertEquals(View.VISIBLE, view(main, R.id.rl_tips).getVisibility());
        // Clearing the box empties it, brings back the hot searches and leaves the book list with
        // no rows.
        click(main, R.id.img_delete);
        assertEquals("", text(main, R.id.et_search_word));
        assertEquals(View.VISIBLE, view(main, R.id.ll_hot_search).getVisibility());
        assertEquals(0, books.getAdapter().getItemCount());
        click(main, R.id.rl_cancel);
        waitFor("back from searching", () -> !(top(main) instanceof FragmentSearchBook));

        tap(discovery.getView().findViewById(R.id.rl_write_experience));
        waitForTop(main, FragmentWriteExperience.class);
        tap(view(main, R.id.rl_topic_title));
        waitForTop(main, FragmentAllWritableTopic.class);
        RecyclerView topics = view(main, R.id.rv_hot_topic);
        // Row 1, the second topic, is chosen; its name is read before the click so the write page
        // can be checked against it.
        waitFor("the topics", () -> topics.findViewHolderForAdapterPosition(1) != null);
        String topicName = ((TextView) topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_topic_name)).getText().toString();
        topics.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        FragmentWriteExperience write = waitForTop(main, FragmentWriteExperience.class);
        // The write page's tv_topic_name field is read directly to see the chosen topic.
        assertEquals(topicName, write.tv_topic_name.getText().toString());
        type(main, R.id.et_write_area, "用词根记单词");
        tap(view(main, R.id.rl_right_title));
        waitFor("back from writing", () -> !(top(main) instanceof FragmentWriteExperience));

        RecyclerView latest = showPage(1, R.id.rv_latest_experience);
        waitFor("the experience", () -> latest.findViewHolderForAdapterPosition(0) != null);
        // from_topic on the newest row opens that topic's page, whose title is the topic's name.
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.from_topic));
        waitForTop(main, FragmentTopicExperience.class);
        waitFor("the topic's name", () -> topicName.equals(text(main, R.id.tv_title)));
        RecyclerView onTopic = view(main, R.id.lv_topic_experiences);
        waitFor("the topic's experience", () -> onTopic.findViewHolderForAdapterPosition(0) != null);
        assertEquals("用词根记单词", ((TextView) onTopic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_experience_desc)).getText().toString());
    }

    @Test
    public void theDeskmateTopicLeadsToSearchingADeskmate() {
        signUp("13800000009");
        openDiscovery();
        tap(discovery.getView().findViewById(R.id.rl_write_experience));
        waitForTop(main, FragmentWriteExperience.class);
        tap(view(main, R.id.rl_topic_title));
        waitForTop(main, FragmentAllWritableTopic.class);
        RecyclerView topics = view(main, R.id.rv_hot_topic);
        waitFor("the topics", () -> topics.getAdapter() != null);
        List<?> listed = ((BaseQuickAdapter<?, ?>) topics.getAdapter()).getData();
        int at = 0;
        // Searches the adapter's data in order for the topic with id 61; if no such topic exists,
        // get runs past the end and throws IndexOutOfBoundsException.
        while (((TopicInfo) listed.get(at)).getTopicId() != 61) {
            at++;
        }
        // Scrolling binds the row so that a view holder exists for it; row is a fixed copy of at
        // for the lambda, because at changes in the loop.
        topics.scrollToPosition(at);
        int row = at;
        waitFor("the deskmate topic", () -> topics.findViewHolderForAdapterPosition(row) != null);
        topics.findViewHolderForAdapterPosition(at).itemView.performClick();
        idle();
        waitForTop(main, FragmentWriteExperience.class);
        type(main, R.id.et_write_area, "找个同桌一起坚持21天");
        tap(view(main, R.id.rl_right_title));
        waitForTop(main, FragmentTopicExperience.class);
        // Publishing on this topic opens the topic page, whose right title reads 找同桌 and opens
        // FragmentSearchUser.
        assertEquals("找同桌", text(main, R.id.tv_right_title));
        tap(view(main, R.id.rl_right_title));
        waitForTop(main, FragmentSearchUser.class);
    }

    /** A topic's next page, loaded by pulling the list up, adds each of its experiences once. */
    @Test
    public void aTopicsNextPageAddsEachExperienceOnce() throws Exception {
        String token = userOnAnotherDevice("13800000161", "小蓝");
        // Eleven experiences on topic 2 by another user, one more than the ten the first page is
        // waited for below.
        for (int i = 1; i <= 11; i++) {
            postToServer("experience/addExperience", "token", token, "experience_content", "第" + i + "条", "topic_id", "2");
        }
        signUp("13800000162");
        openDiscovery();
        RecyclerView latest = showPage(1, R.id.rv_latest_experience);
        waitFor("the experiences", () -> latest.findViewHolderForAdapterPosition(0) != null);
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.from_topic));
        waitForTop(main, FragmentTopicExperience.class);
        RecyclerView onTopic = view(main, R.id.lv_topic_experiences);
        // shown is the adapter's data list, read once, so the waits see it grow only while the
        // adapter appends to that same list; the final assertion reads getData again.
        List<?> shown = ((ExperienceRecycleAdapter) onTopic.getAdapter()).getData();
        waitFor("the first page", () -> shown.size() == 10);
        ((SmartRefreshLayout) view(main, R.id.refresh)).loadMore();
        waitFor("the next page", () -> shown.size() > 10);
        later();
        // The count must be exactly 11 after the next page: 10 from the first page plus 1. A
        // repeated page would give more, for example 21 if all ten were appended again.
        assertEquals(11, ((ExperienceRecycleAdapter) onTopic.getAdapter()).getData().size());
    }
}
