/*
 * Caches a window over a circular sequence of length items fetched through OnLoadData, so callers
 * can step forward and back from a current index that wraps past either end. When length fits in
 * twice partLimit the whole sequence is loaded once. Otherwise mList holds size items centred on
 * the current index and shifts half a window at a time as the focus nears an edge. Callers set the
 * listener and length before reading; setIndex, getNextData and getPreData move the position, and
 * getCurData triggers any needed load. The first load without a LoadDataCallBack runs on the
 * calling thread; the rest run on a pool thread and return through mHandle as JSON.
 */
package com.brabevel.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

public class CircularList<T> {
    /**
     * Flags for movePartData: LEFT and RIGHT replace one half of mList, ALL replaces the whole
     * list.
     */
    private final int LEFT = -1;

    private final int RIGHT = 1;

    private final int ALL = 0;

    /**
     * Half the window; each shift loads this many items.
     */
    private int partLimit ;

    /**
     * The focus must come within this many slots of either window edge before the window shifts.
     */
    private int loadNextLimit ;

    private int size;

    /**
     * Slot of the current item inside mList when part loading, while mIndex is its position in the
     * whole sequence.
     */
    private int mPartFocusIndex;

    private boolean needPartLoad;

    /**
     * Data indexes bounding the loaded window, start inclusive and end exclusive; start exceeds
     * end when the window wraps, and both are -1 until a part load sets them.
     */
    private int mStartIndex;

    private int mEndIndex;

    /**
     * True once mList holds data for the current position; while false, the next read reloads.
     */
    private boolean isInit;

    private boolean isLoading;

    private int mIndex;

    private int length;

    private List<T> mList;

    private OnLoadData<T> loadDataListener;

    private LoadDataCallBack loadCallBack;

    /**
     * Runs on the Looper of the thread that builds the list and takes the asynchronous results
     * posted by sendMessage. Items are decoded as SenseFullData whatever T is. An empty or missing
     * result clears isLoading without setting isInit, so the next getCurData tries the load again.
     */
    private Handler mHandle = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                isLoading = false;
                Bundle b = msg.getData();
                if (b != null) {
                    List<SenseFullData> data = JsonUtil
                        .fromJson(b.getString("DATA"),
                            new TypeToken<List<SenseFullData>>() {}.getType());
                    if (data != null && data.size() > 0) {
                        int flag = b.getInt("FLAG");
                        movePartData((List<T>) data, flag);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    });

    /**
     * partCount 50 gives partLimit 50, loadNextLimit 5 and size 100. partCount 4 gives partLimit
     * 10, loadNextLimit 2 and size 20.
     */
    public CircularList(int partCount) {
        partLimit = Math.max(partCount, 10);
        loadNextLimit = Math.max(partCount/10, 2);
        size = partLimit * 2;
        mPartFocusIndex = 0;
        needPartLoad = false;
        mStartIndex = -1;
        mEndIndex = -1;
        isInit = false;
        isLoading = false;
        mIndex = 0;
        length = 0;
        mList = new ArrayList<>(size);
    }

    /**
     * 设置数据长度
     *
     * @param length 数据
     * */
    public void setLength(int length) {
        this.length = length;
        // needPartLoad is only turned back off by clear.
        if (length > size) {
            needPartLoad = true;
        }
    }

    public int getIndex(){
        return mIndex;
    }

    /**
     * 设置数据开始下标
     *
     * @param index 数据
     * */
    public void setIndex(int index) {
        // isInit stays true only when the new index lies inside the loaded window. While both
        // bounds are -1 no index qualifies, so in full-load mode every call leads to a full reload
        // on the next read.
        if (mStartIndex > mEndIndex) {
            isInit = (index < mEndIndex || index >= mStartIndex);
        } else {
            isInit = (index >= mStartIndex && index < mEndIndex);
        }
        // Moves the focus by the circular distance travelled: with length 200 and window 180 to
        // 20, going from 190 to 5 adds 200 - 190 + 5 = 15.
        if (needPartLoad && isInit) {
            if (index > mEndIndex && mIndex <= mEndIndex) {
                mPartFocusIndex -= length - index + mIndex;
            } else if (index <= mEndIndex && mIndex > mEndIndex) {
                mPartFocusIndex += length - mIndex + index;
            } else {
                mPartFocusIndex += index - mIndex;
            }

        }
        mIndex = index;
    }

    public void setLoadDataListener(OnLoadData<T> dataListener) {
        loadDataListener = dataListener;
    }

    public T getNextData() {
        if(length == 0) {
            return  null;
        }
        if (needPartLoad) {
            // While a shift is still loading the focus can reach the last slot; further steps then
            // leave the position unchanged until the shift lands.
            if (mPartFocusIndex < size - 1) {
                mPartFocusIndex++;
                mIndex = getMetaIndex(mIndex+1);
            }
        } else {
            mIndex = getMetaIndex(mIndex+1);
        }


        return getCurData();
    }

    public T getPreData() {
        if(length == 0) {
            return  null;
        }
        if(needPartLoad) {
            // The focus stops at slot 0 in the same way until a left shift arrives.
            if (mPartFocusIndex > 0) {
                mPartFocusIndex--;
                mIndex = getMetaIndex(mIndex-1);
            }
        } else {
            mIndex = getMetaIndex(mIndex-1);
        }

        return getCurData();
    }

    public T getCurData() {
        if(length == 0) {
            return  null;
        }
        // Starts the first load if needed; during an asynchronous load the list is still empty, so
        // null is returned until the handler fills it.
        initData();
        if(needPartLoad) {
            checkDataLimit();
            if (mList.size() <= mPartFocusIndex) {
                return null;
            } else {
                return mList.get(mPartFocusIndex);
            }
        }else {
            if (mList.size() <= mIndex) {
                return null;
            } else {
                return mList.get(mIndex);
            }
        }
    }

    public void clear() {
        mList.clear();
        mPartFocusIndex = 0;
        needPartLoad = false;
        mStartIndex = -1;
        mEndIndex = -1;
        isInit = false;
        isLoading = false;
        mIndex = 0;
        length = 0;
        loadCallBack = null;
        loadDataListener = null;
    }

    public void initData(LoadDataCallBack dataCallBack) {
        loadCallBack = dataCallBack;
        initData();
    }

    public void initData() {
        // Skipped while a load is in flight, so repeated reads do not start duplicate loads.
        if (!isInit && !isLoading) {
            if (length > 0) {
                if (needPartLoad) {
                    // Centres the window on mIndex: length 200, partLimit 50 and mIndex 10 give
                    // start 160 and end 60, which movePartData matches by setting the focus to
                    // partLimit.
                    mStartIndex = getMetaIndex(mIndex - partLimit);
                    mEndIndex = getMetaIndex(mIndex + partLimit);
                    loadPartData(mStartIndex, mEndIndex, ALL);
                } else {
                    loadPartData(0, length, ALL);
                }
            } else if (loadCallBack != null) {
                loadCallBack.complete();
                loadCallBack = null;
            }
        }
    }

    private void checkDataLimit() {
        if (!isLoading && isInit) {
            if (mPartFocusIndex <= loadNextLimit) {
                loadLeftData();
            } else if (mPartFocusIndex >= size - loadNextLimit) {
                loadRightData();
            }
        }
    }

    private void loadLeftData() {
        // Data index held in mList[0]; the new items are the partLimit items before it.
        int startIndex = mIndex - mPartFocusIndex;
        resetSEIndex(startIndex);
        loadPartData(getMetaIndex(startIndex-partLimit), getMetaIndex(startIndex), LEFT);
    }

    private void loadRightData() {
        // Data index just past the end of mList. With partLimit 50, mIndex 146 and focus 96 it is
        // 150, items 150 to 200 are loaded, and the focus then drops to 46.
        int startIndex = mIndex + size - mPartFocusIndex;
        resetSEIndex(startIndex);
        loadPartData(getMetaIndex(startIndex), getMetaIndex(startIndex+partLimit), RIGHT);
    }

    /**
     * The bounds move before the data arrives, so setIndex already treats the shifted window as
     * loaded.
     */
    private void resetSEIndex(int startIndex) {
        mStartIndex = getMetaIndex(startIndex - partLimit);
        mEndIndex = getMetaIndex(startIndex + partLimit);
    }

    private void loadPartData(int startIndex, int endIndex, final int flag) {
        if (loadDataListener == null) {
            throw new IllegalStateException("loadDataListener == null！未配置数据来源");
        }
        isLoading = true;
        // The callback hears start and complete only around the first load.
        if (loadCallBack != null && !isInit) {
            loadCallBack.start();
        }
        // Only the first load without a callback runs synchronously; later loads, and first loads
        // with a callback, go to the pool thread and reach movePartData through mHandle.
        if (loadCallBack == null && !isInit) {
            movePartData(loadDataListener.loadData(startIndex, endIndex), flag);
        } else {
            SThreadPoolManager.getInstance().getScheduledExecutorService().execute(
                () -> sendMessage(loadDataListener.loadData(startIndex, endIndex), flag));
        }

    }

    /**
     * For LEFT and RIGHT, mList must already hold size items and data at least partLimit, or set
     * and get throw IndexOutOfBoundsException.
     */
    private void movePartData(List<T> data, int flag) {
        if (flag == ALL) {
            mList.clear();
            mList.addAll(data);
            if(needPartLoad) {
                mPartFocusIndex = partLimit;
            }
        } else {
            // The kept half is copied across before new items overwrite the other half; running
            // the loops in the other order would lose it.
            for(int i = 0; i < partLimit; i++) {
                if (flag == LEFT) {
                    mList.set(i + partLimit, mList.get(i));
                } else {
                    mList.set(i, mList.get(i + partLimit));
                }
            }
            for(int i = 0; i < partLimit; i++) {
                if (flag == LEFT) {
                    mList.set(i, data.get(i));
                } else {
                    mList.set(i + partLimit, data.get(i));
                }
            }
            // Keeps the focus on the same item after that item moved partLimit slots.
            if(needPartLoad) {
                if (flag == LEFT) {
                    mPartFocusIndex = mPartFocusIndex + partLimit;
                } else {
                    mPartFocusIndex = mPartFocusIndex - partLimit;
                }
            }
        }
        if (loadCallBack != null && !isInit) {
            loadCallBack.complete();
            loadCallBack = null;
        }
        isLoading = false;
        isInit = true;
    }

    /**
     * Runs on the pool thread; the list crosses to the handler thread as JSON.
     */
    private void sendMessage(List<T> data, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("DATA", JsonUtil.toJson(data));
        bundle.putInt("FLAG", flag);
        Message msg = mHandle.obtainMessage(0);
        msg.setData(bundle);
        mHandle.sendMessage(msg);
    }

    /**
     * Wraps into 0 to length-1 for any index of at least -length: length 200 maps -40 to 160 and
     * 210 to 10. length must be non-zero.
     */
    private int getMetaIndex (int index) {
        return (index + length) % length;
    }


    /**
     * endIndex is exclusive and may be below startIndex when the window wraps; a shift reads
     * partLimit items from the result, and a whole-window load in part mode is read at slots up to
     * size-1.
     */
    public interface OnLoadData<T> {
        List<T> loadData(int startIndex, int endIndex);
    }

    /**
     * start is called before the first load and complete after it, and complete alone when length
     * is zero.
     */
    public interface LoadDataCallBack {
        void start();

        void complete();
    }
}
