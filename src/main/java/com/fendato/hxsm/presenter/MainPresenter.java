/*
 * Checks for an app update: checkUpdate posts an empty JSON body through the SleepApi obtained in
 * onViewAttach and passes the result to view.updateInfo.
 */
package com.fendato.hxsm.presenter;

import com.fendato.hxsm.http.HttpMethods;
import com.fendato.hxsm.model.api.SleepApi;
import com.fendato.hxsm.model.entity.Response;
import com.fendato.hxsm.model.entity.sleep.UpdateInfo;
import com.fendato.hxsm.view.interfaces.MainView;
import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.google.gson.JsonObject;

public class MainPresenter extends BasePresenter<MainView> {

    private SleepApi sleepApi;

    @Override
    protected void onViewAttach() {
        // Must run before checkUpdate, because sleepApi is null until this point.
        sleepApi = HttpMethods.getInstance().getApi(SleepApi.class);
    }

    @Override
    public void onStart() {
    }

    public void checkUpdate() {
        String json;
        JsonObject object = new JsonObject();
        json = object.toString();
        sleepApi.updateInfo(RequestBodyCreator.create(json))
                .compose(new ResponseTransformer<>())
                .compose(bindToLifeCycle())
                .subscribe(new ResponseSubscriber<Response<UpdateInfo>>() {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        view.updateInfo(null);
                    }

                    @Override
                    public void success(Response<UpdateInfo> updateInfoResponse) {
                        // A non-zero code and a network error both call updateInfo(null), so the
                        // view receives the update data only when the code is 0.
                        if (updateInfoResponse.getCode() != 0) {
                            view.updateInfo(null);
                        } else {
                            view.updateInfo(updateInfoResponse.getData());
                        }
                    }
                });
    }

}
