package com.fendato.hxsm.view.interfaces;

/**
 * 图片选择页，presenter 只绑定该页
 */
public interface ImageSelectView {
}
