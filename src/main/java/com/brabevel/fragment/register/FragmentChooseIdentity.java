package com.brabevel.fragment.register;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabevel.R;

/**
 * Sign-up step: who the user is. Each choice sets the identity, the grade, the kind of book and the
 * exam aimed at.
 */
public class FragmentChooseIdentity extends BaseLoginFragment {
    /** identity, grade, bookType, examTarget of each choice, in the order of R.array.identity_choices. */
    private static final String[][] CHOICES = {
            {"STUDENT", "PRIMARY", "PRIMARY", "JUNIOR_EXAM"},
            {"STUDENT", "JUNIOR", "JUNIOR", "SENIOR_EXAM"},
            {"STUDENT", "SENIOR", "SENIOR", "COLLEGE_EXAM"},
            {"STUDENT", "COLLEGE", "CET", "CET4"},
            {"WORKER", "WORK", "CET", "IMPROVE"},
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_identity;
    }

    @Override
    public void onSafeActivityCreated() {
        ListView list = rootView.findViewById(R.id.lv_identity);
        list.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.identity_choices, R.layout.item_choice));
        list.setOnItemClickListener((parent, view, position, id) -> choose(position));
    }

    public void choose(int position) {
        String[] choice = CHOICES[position];
        saveAndGoOn(params("identity", choice[0], "grade", choice[1], "bookType", choice[2],
                "examTarget", choice[3], "completeIdentity", true));
    }
}
