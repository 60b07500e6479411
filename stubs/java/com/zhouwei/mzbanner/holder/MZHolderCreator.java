package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBanner's holder factory (not served here).
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
