/*
 * Contract the feedback screen implements so it can be told to close.
 */
package com.fendato.hxsm.view.interfaces;

/**
 * 反馈页：提交成功后关闭
 */
public interface FeedbackView {
    void finishView();
}
