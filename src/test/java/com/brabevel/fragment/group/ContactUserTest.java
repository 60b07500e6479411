/*
 * One Robolectric test of matching phone contacts to users. A fake contacts cursor feeds
 * FragmentContactUser, which lists contacts who are users apart from those who are not. The test
 * reuses rows and row from FriendsTest, follows every listed user with one tap, invites the other
 * contact by SMS, and then checks the following list on a reopened found-friends page.
 */
package com.brabevel.fragment.group;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

import static com.brabevel.fragment.group.FriendsTest.row;
import static com.brabevel.fragment.group.FriendsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUserTest extends AppDriver {
    private static final String PHONE = "13800000141";
    private static final String OTHER_PHONE = "13800000142";

    private static void openFoundFriends(MainActivity main) {
        click(main, R.id.rl_add_friend);
        waitForTop(main, FragmentFoundFriends.class);
    }

    /** Found friends' contacts: the contact who is a user is followed by follow all; the other is invited by SMS. */
    @Test
    public void contactUsersAreFollowedAllAndTheOthersInvitedBySms() throws Exception {
        userOnAnotherDevice(OTHER_PHONE, "小红");
        newUserOnMainPage(PHONE);
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER));
        // The first number has the second user's digits written with spaces; the second number,
        // written with dashes, belongs to no user.
        contacts.setResults(new Object[][]{{"红红", "138 0000 0142"}, {"小明", "139-0000-0001"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        // The cursor and the contacts permission are set before the activity is built, so the page
        // finds both when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_tab_friends).performClick();
        idle();
        openFoundFriends(main);

        click(main, R.id.tv_recommend_invite_all);
        waitForTop(main, FragmentContactUser.class);
        // One row for the contact who is a user and one for the contact who is not.
        waitFor("the contacts", () -> rows(main, R.id.rv_follow_status) == 1 && rows(main, R.id.rv_no_followed) == 1);
        assertEquals("小红", ((TextView) row(main, R.id.rv_follow_status, 0).findViewById(R.id.tv_user_name)).getText().toString());
        click(main, R.id.tv_follow_all);
        idle();
        waitFor("followed", () -> ((TextView) row(main, R.id.rv_follow_status, 0).findViewById(R.id.tv_follow)).getText().toString().equals("已关注"));

        row(main, R.id.rv_no_followed, 0).findViewById(R.id.tv_follow).performClick();
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The invite is an ACTION_SENDTO intent whose number has lost its dashes: 139-0000-0001
        // becomes smsto:13900000001.
        assertEquals("smsto:13900000001", sms.getDataString());

        ((FragmentContactUser) top(main)).pop();
        idle();
        ((FragmentFoundFriends) top(main)).pop();
        // Both pages are popped, so found friends is opened anew and loads its following list from
        // the server.
        idle();
        later();
        openFoundFriends(main);
        waitFor("following", () -> rows(main, R.id.rv_following) == 1);
    }
}
