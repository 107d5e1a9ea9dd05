package com.fendato.hxsm.view.interfaces;

/**
 * 相册页，presenter 只绑定该页
 */
public interface ImageAlbumView {
}
