// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not on Maven Central):
// a row of a BaseMultiItemQuickAdapter tells its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
