/*
 * Contract the home screen implements to be handed version update details.
 */
package com.fendato.hxsm.view.interfaces;

import com.fendato.hxsm.model.entity.sleep.UpdateInfo;

/**
 * 首页：收到版本更新信息（无更新或失败时为 null）
 */
public interface MainView {
    void updateInfo(UpdateInfo info);
}
