/*
 * Matches the phone's contacts against the app's users. Once permission to read contacts is held
 * or granted, loadContacts reads each phone entry's name and number, keeps only the digits of the
 * number, and sends them all as one JSON string. It splits the reply into existing users and
 * non-users, and shows each in its own list with a different adapter mode. The existing-user list
 * is kept in a field so the follow-all action can follow each user not yet followed and refresh
 * that list as each request succeeds.
 */
package com.brabevel.fragment.group;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.FollowUserAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.CommonUser;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CheckPermissionUtils;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import rx.SingleSubscriber;

/**
 * The phone's contacts: those who are users (to follow, or follow all at once) and the others, to
 * invite by SMS. The contacts are read once the user grants reading them.
 */
public class FragmentContactUser extends BaseFragment {
    RelativeLayout rl_loading;
    RelativeLayout rl_follow_all;
    RecyclerView rvFollowStatus;
    RecyclerView rvNoFollowed;
    TextView tvFollowAll;
    /**
     * Existing users from the latest reply. It is null until the reply arrives, and onViewClicked
     * iterates over it.
     */
    private List<CommonUser> users;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_user;
    }

    @Override
    protected int getTitle() {
        return R.string.contact_user;
    }

    @Override
    public void onSafeActivityCreated() {
        // Loads right away only when the check returns true. Otherwise loading waits for
        // onRequestPermissionsResult.
        if (CheckPermissionUtils.checkAndRequestPermission(this, CheckPermissionUtils.REQUEST_CODE, Manifest.permission.READ_CONTACTS)) {
            loadContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, matching the single permission requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // When permission is denied, the spinner is hidden and both lists stay empty.
            rl_loading.setVisibility(View.GONE);
        }
    }

    /** Sends the contacts' names and phones to the server, which tells the users among them apart. */
    private void loadContacts() {
        JSONArray contacts = new JSONArray();
        // The projection order fixes the column indexes used below: 0 for the name, 1 for the
        // number. Try-with-resources closes the cursor, and a null cursor skips the loop.
        try (Cursor cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                // Keeps digits only; for example, "+1 (555) 010-2000" becomes "15550102000".
                contact.put("phoneNum", cursor.getString(1).replaceAll("\\D", ""));
                contacts.add(contact);
            }
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        // All contacts go in one request as a single JSON string.
        params.put("contacts", contacts.toJSONString());
        addSubscription(ApiFactory.getInstance().getContactUsers(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // The reply is parsed again from its string form before the two arrays are read.
                JSONObject lists = JSONObject.parseObject(result.toString());
                users = fromJson(lists.getString("existUsers"));
                show(rvFollowStatus, users, FollowUserAdapter.CONTACT_USER_EXIST);
                show(rvNoFollowed, fromJson(lists.getString("notExistUsers")), FollowUserAdapter.CONTACT_USER_NOT_EXIST);
                // The follow-all bar appears only when at least one contact is a user.
                rl_follow_all.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
                rl_loading.setVisibility(View.GONE);
            }
        }));
    }

    private static List<CommonUser> fromJson(String json) {
        return JsonUtil.fromJson(json, new TypeToken<List<CommonUser>>() {
        }.getType());
    }

    /**
     * Each list gets its own layout manager and an adapter told which source its rows came from.
     */
    private void show(RecyclerView list, List<CommonUser> rows, int source) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new FollowUserAdapter(getContext(), this, rows, source));
    }

    /** Follows every contact user not followed yet. */
    public void onViewClicked() {
        // Sends one follow request per user not yet followed, all started at once. Each success
        // marks that user and redraws the whole list. A failure is ignored, and that user stays
        // unfollowed.
        for (final CommonUser user : users) {
            if (!user.isFollowedStatus()) {
                addSubscription(ApiFactory.getInstance().addFollowRelation(user.getUserId(), new SingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String value) {
                        user.setFollowedStatus(true);
                        rvFollowStatus.getAdapter().notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable error) {}
                }));
            }
        }
    }
}
