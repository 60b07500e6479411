/*
 * Builds the part shared by the two discovery pages: a pager of window entries with dot
 * indicators, and a banner carousel of notices. entryList must be set before setWindowEntry runs,
 * which builds the pages, creates the indicators and attaches the adapter and page listener. The
 * windowIndicators array is shared between setWindowEntry and WindowPageChangeListener, whose
 * positions must match. parseBannerResult fills the carousel; each banner image is read from the
 * cache file when present, and otherwise fetched on an IO thread for display while the cache
 * manager downloads a copy for later binds.
 */
package com.brabevel.fragment.discovery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.DiscoveryEntryInfo;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.module.CacheFileDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.realm.model.SystemNoticeInfo;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.StrUtil;
import com.brabevel.view.WindowEntryView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import butterknife.BindView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 发现模块两个界面（游客、登录用户）共有的Window入口与轮播
 */
public abstract class FragmentBaseDiscoveryPage extends BaseFragment {

    @BindView(R.id.mv_banner)
    MZBannerView banner;
    @BindView(R.id.vp_module)
    ViewPager vpModule;//发现模块Window入口ViewPager

    @BindView(R.id.ll_vp_indicator)
    LinearLayout vpIndicator;//指示器组
    /**
     * One dot per pager page, with the array index equal to the page position; it is rebuilt only
     * when setWindowEntry finds more than one page.
     */
    private ImageView[] windowIndicators;//指示器数组
    List<WindowEntryView> pagerViewList = new ArrayList<>();//Window入口ViewPager页面集合

    List<DiscoveryEntryInfo> entryList;
    /**
     * A single instance is kept so that the remove-then-add in setWindowEntry leaves it registered
     * exactly once, however often the entries are reset.
     */
    private final WindowPageChangeListener windowPageChangeListener = new WindowPageChangeListener();

    /**
     * desc:设置发现模块Window入口
     */
    void setWindowEntry() {
        // Old pages and dots are dropped first so that a repeated call doesn't append to the
        // previous set.
        pagerViewList.clear();
        if(vpIndicator != null)
            vpIndicator.removeAllViews();//清空指示器列表
        int entryCount = entryList.size();
        //为每一页创建数据,并添加到页面列表中
        WindowEntryView windowEntryViewOne = new WindowEntryView(getAppContext());
        // Entries are split into at most two pages, the first holding ten. For example, 14 entries
        // give page one indexes 0 to 9 and page two indexes 10 to 13. Every entry past the tenth
        // lands on the second page, even beyond twenty. With no entries, a single empty page is
        // still added.
        if (entryCount > 10) {
            windowEntryViewOne.initData(entryList.subList(0, 10));
            pagerViewList.add(windowEntryViewOne);
            WindowEntryView windowEntryViewTwo = new WindowEntryView(getAppContext());
            windowEntryViewTwo.initData(entryList.subList(10, entryList.size()));
            pagerViewList.add(windowEntryViewTwo);
        } else {
            windowEntryViewOne.initData(entryList.subList(0, entryCount));
            pagerViewList.add(windowEntryViewOne);
        }
        //创建指示器
        final int pageCount = pagerViewList.size();
        // Dots appear only for two or more pages. The first dot starts selected because the new
        // adapter shows position 0.
        if (pageCount > 1) {
            if(vpIndicator != null)
                vpIndicator.setVisibility(View.VISIBLE);
            windowIndicators = new ImageView[pageCount];
            for (int i = 0; i < windowIndicators.length; i++) {
                ImageView imageView = new ImageView(getAppContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                windowIndicators[i] = imageView;
                if (i == 0) {
                    windowIndicators[i].setImageResource(R.drawable.bg_vp_select);
                } else {
                    windowIndicators[i].setImageResource(R.drawable.bg_vp_unselect);
                }
                if(vpIndicator != null)
                    vpIndicator.addView(windowIndicators[i]);
            }
        } else {
            if(vpIndicator != null)
                vpIndicator.setVisibility(View.GONE);
        }
        // The bound views are checked for null here and above; the pages themselves are built
        // regardless.
        if(vpModule != null) {
            vpModule.setAdapter(new WindowPageAdapter());
            // Removing before adding keeps the listener from being registered twice when entries
            // are reloaded.
            vpModule.removeOnPageChangeListener(windowPageChangeListener);
            vpModule.addOnPageChangeListener(windowPageChangeListener);
        }
    }

    void parseBannerResult(List<SystemNoticeInfo> dataList) {
        // A null list or a missing banner view returns early, leaving the banner as it was.
        if (dataList == null || banner == null)
            return;
        banner.setVisibility(View.VISIBLE);
        banner.setIndicatorRes(R.drawable.bg_banner_unselect, R.drawable.bg_banner_select);
        banner.setPages(dataList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new ThisBannerViewHolder();
            }
        });
        //轮播间隔
        banner.setDelayedTime(3000);
        banner.start();
    }

    //轮播ViewHodler
    private class ThisBannerViewHolder implements MZViewHolder<SystemNoticeInfo> {
        private ImageView iv_banner;

        @Override
        public View createView(Context context) {
            View tmpView = LayoutInflater.from(context).inflate(R.layout.item_banner_layout, null);
            iv_banner = (ImageView) tmpView.findViewById(R.id.iv_banner);
            return tmpView;
        }

        @Override
        public void onBind(Context context, int position, final SystemNoticeInfo data) {
            // The click opens the notice URL, while the image comes from a separate banner URL.
            final String url = data.getNoticeUrl();
            String title = data.getTitle();
            String moreUrl = data.getNewBannerUrl();
            iv_banner.setOnClickListener(v -> {
                // Clicks are ignored for a user sent to log in, and for a click within 500 ms of
                // the last. The web page opens only when the URL is not blank.
                if (SUserLoginManager.skipToLoginPage(getContext())) {
                    return;
                }
                // 判断是否不是快速点击
                if (CommonUtil.fastClick(500))
                    return;
                if (StringUtils.isNotBlank(url)) {
                    startGrandsonFragment(FragmentForWebView.newInstance(url));
                }
            });
            // The cache file is named after the banner URL. On a cache miss, the image is fetched
            // for this bind and also downloaded into the cache, so a later bind can decode it from
            // disk.
            String fileName = StrUtil.getFileNameFromUrl(moreUrl);
            File file = CacheFileDataManager.getInstance().loadCacheImageFile(fileName);
            if (file != null && file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                iv_banner.setImageBitmap(bitmap);
            } else {
                loadBitmapFromUrl(moreUrl, iv_banner);
                CacheFileDataManager.getInstance().downloadImageFile(moreUrl);
            }
        }
    }

    /**
     * desc:发现模块Window入口页面适配器
     */
    class WindowPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pagerViewList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a prebuilt view added as it is. isViewFromObject then matches by
            // identity, since the item object is the view itself.
            container.addView(pagerViewList.get(position));
            return pagerViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /*
     * desc:发现模块Window入口页面切换监听
     */
    class WindowPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Each pass marks the selected position's dot and clears every other dot, so after the
            // loop only the dot at position is selected.
            if (windowIndicators != null) {
                for (int i = 0; i < windowIndicators.length; i++) {
                    windowIndicators[position]
                            .setImageResource(R.drawable.bg_vp_select);
                    if (position != i) {
                        windowIndicators[i]
                                .setImageResource(R.drawable.bg_vp_unselect);
                    }
                }
            }
        }
    }

    /**
     * The image is fetched off the main thread and set on the main thread. The connection uses a
     * 6-second connect timeout and skips the HTTP cache. Any exception is printed and yields a
     * null bitmap, which setImageBitmap takes as clearing the image.
     */
    private void loadBitmapFromUrl(final String url, final ImageView iv_banner) {
        Observable.just(url).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String s) {
                HttpURLConnection conn = null;
                InputStream is = null;
                Bitmap bitmap = null;
                try {
                    URL httpUrl = new URL(s);
                    conn = (HttpURLConnection) httpUrl.openConnection();
                    conn.setConnectTimeout(6000);//设置超时
                    conn.setDoInput(true);
                    conn.setUseCaches(false);//不缓存
                    conn.connect();
                    //获取图片输入流
                    is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    // The stream is closed only after a successful decode; the connection stays
                    // open.
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        iv_banner.setImageBitmap(bitmap);
                    }
                });
    }
}
