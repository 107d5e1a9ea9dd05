package com.fendato.hxsm.view.interfaces;

/**
 * 图片预览页，presenter 只绑定该页
 */
public interface ImageViewPagerView {
}
