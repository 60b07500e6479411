/*
 * Robolectric tests of the discovery page's entry points, driven through DiscoveryDriver after
 * sign-up and opening the tab. The first test checks that eight tiles and the first banner picture
 * are bound, and that each tile either starts an activity or pushes a page. The second test
 * reopens the tab once the banner picture is cached and reads a pixel of the decoded bitmap.
 */
package com.brabevel.fragment.discovery;

import android.graphics.drawable.BitmapDrawable;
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
import com.brabevel.module.CacheFileDataManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryEntryTest extends DiscoveryDriver {

    private ImageView firstBannerPicture() {
        // The banner's first child holds its pages; the first page is an ImageView whose drawable
        // appears once the picture loads.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) discovery.getView().findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner's picture", () -> bannerPages.getChildCount() > 0 && ((ImageView) bannerPages.getChildAt(0)).getDrawable() != null);
        return (ImageView) bannerPages.getChildAt(0);
    }

    private RecyclerView tiles() {
        return discovery.getView().findViewById(R.id.rv_module);
    }

    private void tapTile(int position) {
        tap(tiles().findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * getNextStartedActivity takes the next queued intent, so each call checks only the activity
     * started by this tap.
     */
    private void startsActivity(int tile, Class<?> activity) {
        tapTile(tile);
        assertEquals(activity.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private <T extends Fragment> T opens(int tile, Class<T> page) {
        tapTile(tile);
        T shown = waitForTop(main, page);
        // Going back puts the discovery page on top again, so the next tile can be tapped.
        main.onBackPressed();
        idle();
        return shown;
    }

    @Test
    public void theTilesAndTheBannerShowWithTheirPicturesAndEachTileOpensWhatItNames() {
        signUp("13800000031");
        openDiscovery();
        ImageView banner = firstBannerPicture();
        // Once position 7 is bound, all eight tiles tapped below have views.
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

        // The banner view was captured before the tiles were tapped; tapping it opens the same
        // asset page as tile 7.
        tap(banner);
        assertEquals("file:///android_asset/grammar.html", waitForTop(main, FragmentForWebView.class).getUrl());
    }

    /** The banner's picture, once cached, is decoded from its file when the page is bound again (with the host's real graphics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBannerShowsItsCachedPictureWhenBoundAgain() {
        signUp("13800000032");
        openDiscovery();
        firstBannerPicture();
        // The second open can only read the cache once the file exists and has content.
        waitFor("the picture cached", () -> {
            File cached = CacheFileDataManager.getInstance().loadCacheImageFile("banner_1.png");
            return cached != null && cached.length() > 0;
        });
        later();
        // A new MainActivity binds the banner again, and this time the cached file exists.
        openDiscovery();
        // The top-left pixel of the bitmap decoded from the cached file must equal this fixed ARGB
        // value.
        assertEquals(0xFF3FA9D6, ((BitmapDrawable) firstBannerPicture().getDrawable()).getBitmap().getPixel(0, 0));
    }
}
