package com.brabevel.fragment.discovery;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabevel.R;
import com.brabevel.activity.PKActivity;
import com.brabevel.activity.SpellPkActivity;
import com.brabevel.fragment.global.FragmentAffix;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.fragment.global.FragmentPhrasebook;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.global.FragmentTrialDevilCamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryEntryTest extends DiscoveryDriver {

    private RecyclerView tiles() {
        return discovery.getView().findViewById(R.id.rv_module);
    }

    private void tapTile(int position) {
        tap(tiles().findViewHolderForAdapterPosition(position).itemView);
    }

    private void startsActivity(int tile, Class<?> activity) {
        tapTile(tile);
        assertEquals(activity.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private <T extends Fragment> T opens(int tile, Class<T> page) {
        tapTile(tile);
        T shown = waitForTop(main, page);
        main.onBackPressed();
        idle();
        return shown;
    }

    @Test
    public void theTilesAndTheBannerShowWithTheirPicturesAndEachTileOpensWhatItNames() {
        signUp("13800000031");
        openDiscovery();
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) discovery.getView().findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner's picture", () -> bannerPages.getChildCount() > 0 && ((ImageView) bannerPages.getChildAt(0)).getDrawable() != null);
        waitFor("the tiles", () -> tiles() != null && tiles().findViewHolderForAdapterPosition(7) != null);
        assertEquals("单词PK", rowText(tiles(), 0, R.id.module_tv));

        startsActivity(0, PKActivity.class);
        startsActivity(1, SpellPkActivity.class);
        opens(2, FragmentPlus.class);
        opens(3, FragmentAffix.class);
        opens(4, FragmentPhrasebook.class);
        opens(5, FragmentDevil.class);
        opens(6, FragmentTrialDevilCamp.class);
        assertEquals("file:///android_asset/grammar.html", opens(7, FragmentForWebView.class).getUrl());

        tap(bannerPages.getChildAt(0));
        assertEquals("file:///android_asset/grammar.html", waitForTop(main, FragmentForWebView.class).getUrl());
    }
}
