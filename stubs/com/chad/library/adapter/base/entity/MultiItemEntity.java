/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served in the 2.x API the app uses). Members
 * the app calls: an item that tells a multi-type adapter its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
