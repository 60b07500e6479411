/*
 * Robolectric tests of groups: creating one, its notice, its member rank, removing a member,
 * handing the group to a member, finding a group by search, and a failed load. The app's user is
 * signed up by mainPage. Second and third users act through call, which posts to the same base URL
 * the app uses and checks each answer, so their groups and joins exist on the server before the
 * app loads them. Pages are started straight on RootFragment and confirmed with waitForTop.
 * server.store() supplies validation codes and study records.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.NetConstants;
import com.brabevel.util.GDateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Groups, with the app's user and a second user who uses the server from another device. The
 * group tab (FragmentTowordsGroup) opens these pages over the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest extends AppDriver {
    private static final String PHONE = "13800000111";
    private static final String OTHER_PHONE = "13800000112";

    /** Posts a call to the server as another device would and returns the answer's result. */
    private Object call(String path, String... fields) throws Exception {
        // Builds a form body from name and value pairs. Values are URL-encoded as UTF-8, names are
        // not, and pairs are joined with &. Fields must come in pairs, since an odd count makes
        // fields[i + 1] run past the end. For example, ("token", "a b", "group_id", "7") gives
        // token=a+b&group_id=7.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        String base = NetConstants.getBaseUrl();
        // Uses the app's own base URL, so the call reaches the same test server as the app.
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        // Allowing output and writing a body makes HttpURLConnection send a POST.
        http.setDoOutput(true);
        // The body stream is closed before the answer is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject answer = JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Any code other than 200 fails the test with the server's message.
        assertEquals(answer.getString("message"), 200, answer.getIntValue("code"));
        // The result is returned as parsed; callers either cast it to JSONObject or check that it
        // is null.
        return answer.get("result");
    }

    /** The second user, signed up on another device with a nickname; returns the user's token. */
    private String otherUser(String nickName) throws Exception {
        return otherUser(OTHER_PHONE, nickName);
    }

    private String otherUser(String phone, String nickName) throws Exception {
        // Signs up through the validation-code login: the code is read from the server's store,
        // and the nickname is then set with the new token.
        call("user/sendValidCode", "phone", phone);
        String token = ((JSONObject) call("user/loginByValidCode", "phone", phone,
                "code", server.store().validCodeSentTo(phone))).getString("token");
        call("user/updateUserDetail", "token", token, "nickName", nickName);
        return token;
    }

    /** The app's user, signed up, on the main page. */
    private MainActivity mainPage() {
        signUp(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Gives 0 while the list has no adapter, so waits can poll before the list is filled.
     */
    private static int rows(MainActivity main, int listId) {
        RecyclerView list = view(main, listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String rowText(MainActivity main, int listId, int position, int id) {
        RecyclerView list = view(main, listId);
        // The row must already be bound; callers wait on the row count first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A group page whose total info the server can't give drops its loading overlay and says so. */
    @Test
    public void theGroupPageLoadsNoLongerOnceTheServerFails() {
        MainActivity main = mainPage();
        // The server is stopped before the friends tab opens, so the group page's first load
        // fails.
        server.stop();
        main.findViewById(R.id.tv_tab_friends).performClick();
        idle();
        FragmentFriendCircle circle = main.findFragment(RootFragment.class).findChildFragment(FragmentFriendCircle.class);
        // The group page is a child fragment of FragmentFriendCircle, so the test waits for it
        // there before reading its overlay view.
        waitFor("the group page", () -> circle.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentTowordsGroup));
        View loading = circle.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentTowordsGroup)
                .findFirst().get().getView().findViewById(R.id.rl_loading);
        waitFor("the overlay gone", () -> loading.getVisibility() == View.GONE);
        assertTrue(ShadowToast.showedToast("加载数据失败"));
    }

    @Test
    public void theChiefCreatesAGroupWritesItsNoticeRanksItsMembersAndRemovesOne() throws Exception {
        MainActivity main = mainPage();
        main.findFragment(RootFragment.class).start(new FragmentRecommendGroup());
        waitForTop(main, FragmentRecommendGroup.class);
        click(main, R.id.rl_right_title);
        waitForTop(main, FragmentCreateGroup.class);
        click(main, R.id.btn_commit);
        // Committing with no name shows the name error and stays on the create page.
        assertEquals("请输入拓团名称", text(main, R.id.tv_name_error_info));
        type(main, R.id.et_group_name, "早起背单词");
        type(main, R.id.et_group_intro, "每天一百词");
        click(main, R.id.btn_commit);
        waitForTop(main, FragmentRecommendGroup.class);

        main.findFragment(RootFragment.class).start(FragmentGroupNotice.getInstance(true));
        waitForTop(main, FragmentGroupNotice.class);
        waitFor("no notice yet", () -> view(main, R.id.empty_view).isShown());
        click(main, R.id.rl_right_title);
        waitForTop(main, FragmentWriteNotice.class);
        type(main, R.id.et_group_notice, "周末一起复习");
        click(main, R.id.tv_right_title);
        waitForTop(main, FragmentGroupNotice.class);
        waitFor("the notice", () -> rows(main, R.id.rv_list) == 1);
        assertFalse(view(main, R.id.empty_view).isShown());

        // Creating the group set it as the user's current group in the cached login info.
        int groupId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getCurrentGroupId();
        String other = otherUser("小红");
        call("group/joinGroup", "token", other, "group_id", String.valueOf(groupId));
        String today = GDateUtil.getCurStandardShortDate();
        server.store().addStudy(PHONE, today, 600, 10);
        // Study records for both members today: 600 for the app's user and 1200 for the second
        // user.
        server.store().addStudy(OTHER_PHONE, today, 1200, 5);

        main.findFragment(RootFragment.class).start(FragmentManageGroupMember.newInstance(groupId));
        waitForTop(main, FragmentManageGroupMember.class);
        waitFor("both members", () -> rows(main, R.id.ry_member_rank_list) == 2);
        // The second user, with 1200, comes first and reads 20 分钟, which is 1200 divided by 60;
        // the app's user, who created the group, is second and shows the leader icon.
        assertEquals("小红", rowText(main, R.id.ry_member_rank_list, 0, R.id.tv_user_name));
        assertEquals("20 分钟", rowText(main, R.id.ry_member_rank_list, 0, R.id.tv_rank_time));
        assertTrue(((RecyclerView) view(main, R.id.ry_member_rank_list)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.iv_leader).isShown());

        // The right title switches the page to managing; row 0, the second user, is tapped and
        // then removed by ll_manage_member.
        click(main, R.id.rl_right_title);
        RecyclerView members = view(main, R.id.ry_member_rank_list);
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(main, R.id.ll_manage_member);
        waitFor("the member removed", () -> rows(main, R.id.ry_member_rank_list) == 1);
        // The removed member has no group, so the server gives a null result for that member's
        // total info.
        assertNull(call("group/getGroupTotalInfo", "token", other));
    }

    @Test
    public void aUserFindsAGroupBySearchAndJoinsIt() throws Exception {
        MainActivity main = mainPage();
        String other = otherUser("小红");
        // The second user's group exists on the server before the app searches; its id is read
        // from the create answer.
        int groupId = ((JSONObject) call("group/createGroup", "token", other, "group_name", "考研冲刺团")).getIntValue("id");

        main.findFragment(RootFragment.class).start(new FragmentSearchGroup());
        waitForTop(main, FragmentSearchGroup.class);
        search(main, "雅思");
        waitFor("the empty state", () -> view(main, R.id.tv_title).isShown());
        assertEquals("没有找到相关拓团", text(main, R.id.tv_title));

        search(main, "考研");
        ListView list = view(main, R.id.lv_group_info);
        waitFor("the group found", () -> list.getCount() == 1);
        assertFalse(view(main, R.id.tv_title).isShown());
        // The row's view is made through the adapter and then clicked the way the list would click
        // it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitForTop(main, FragmentBrowseGroup.class);
        // The group name is shown with its member count, which is one here.
        waitFor("the group", () -> text(main, R.id.tv_group_name).equals("考研冲刺团(1)"));
        click(main, R.id.bt_join_group);
        waitFor("joined", () -> !view(main, R.id.rl_join_group).isShown());
        // Joining sets the cached current group to the group that was found.
        assertEquals(groupId, SUserCacheDataManager.getInstance().getCurLoginUserInfo().getCurrentGroupId());

        click(main, R.id.ll_go_all_member_rank);
        waitForTop(main, FragmentAllMemberRank.class);
        waitFor("both members", () -> rows(main, R.id.ry_member_rank_list) == 2);
    }

    private static void search(MainActivity main, String word) {
        EditText box = view(main, R.id.et_search_word);
        box.setText(word);
        // Sending the editor action IME_ACTION_SEARCH starts the search the same way the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void aTakenNameIsRefusedAndTheChiefHandsTheGroupToAChosenMember() throws Exception {
        MainActivity main = mainPage();
        // A third user takes the group name first, so the app's user is refused it.
        call("group/createGroup", "token", otherUser("13800000113", "小刚"), "group_name", "考研冲刺团");
        main.findFragment(RootFragment.class).start(new FragmentCreateGroup());
        waitForTop(main, FragmentCreateGroup.class);
        type(main, R.id.et_group_name, "考研冲刺团");
        click(main, R.id.btn_commit);
        waitFor("the name refused", () -> "该拓团名称已被使用".equals(text(main, R.id.tv_name_error_info)));
        type(main, R.id.et_group_name, "早起团");
        click(main, R.id.btn_commit);
        waitForTop(main, RootFragment.class);
        int groupId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getCurrentGroupId();
        String other = otherUser("小红");
        call("group/joinGroup", "token", other, "group_id", String.valueOf(groupId));

        main.findFragment(RootFragment.class).start(FragmentManageGroupMember.newInstance(groupId));
        waitForTop(main, FragmentManageGroupMember.class);
        waitFor("both members", () -> rows(main, R.id.ry_member_rank_list) == 2);
        click(main, R.id.rl_right_title);
        click(main, R.id.ll_mamager_transfer);
        // Handing over the group with no member chosen is refused with a toast.
        assertEquals("请先选择一位成员", ShadowToast.getTextOfLatestToast());
        RecyclerView members = view(main, R.id.ry_member_rank_list);
        // The second user's row is found by name rather than by position.
        for (int i = 0; i < 2; i++) {
            View row = members.findViewHolderForAdapterPosition(i).itemView;
            if ("小红".equals(((TextView) row.findViewById(R.id.tv_user_name)).getText().toString())) {
                row.performClick();
            }
        }
        click(main, R.id.ll_mamager_transfer);
        // Polls the server until the group's chief is the second user; exceptions from call are
        // rethrown as AssertionError inside the condition.
        waitFor("the new chief", () -> {
            try {
                return ((JSONObject) call("group/getGroupDetail", "token", other, "group_id", String.valueOf(groupId)))
                        .getString("chiefUserName").equals("小红");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
