/*
 * Collects feedback text, an optional contact and up to nine images, and submits them through
 * FeedbackPresenter together with a feedback type read from the intent. Images arrive from the
 * camera or from a photo picker. Each new image is added to imgBeans, and a UPDATE_IMG message to
 * CommentHanlder then runs uploadImages, which uploads any image that has no object key yet.
 * commit sends the feedback only once the content is non-empty and every image has its key.
 * Deleting or tapping a tile in the four-column grid edits imgBeans or opens the image viewer.
 */
package com.fendato.hxsm.view;

import android.content.Intent;
import com.blankj.utilcode.util.FileUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.fendato.hxsm.App;
import com.fendato.hxsm.R;
import com.fendato.hxsm.adapter.UploadImageAdapter;
import com.fendato.hxsm.constants.Constants;
import com.fendato.hxsm.model.bean.ImgBean;
import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.presenter.FeedbackPresenter;
import com.fendato.hxsm.utils.CommonUtils;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.utils.StatusBarUtils;
import com.fendato.hxsm.utils.ToastHelper;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.utils.permission.EasyPermissions;
import com.fendato.hxsm.view.common.ImageViewPagerActivity;
import com.fendato.hxsm.view.interfaces.FeedbackView;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.LogUtils;

import app.media.CameraHelper;
import app.media.ImageFileUtils;
import app.media.OssClientHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FeedbackActivity extends BaseActivity<FeedbackView, FeedbackPresenter> implements FeedbackView, UploadImageAdapter.ClickListener {

    /**
     * Limit shown in the character counter; the text watcher shows a toast when the text reaches
     * exactly this length.
     */
    private final int MAX_LENGTH = 1000;
    /**
     * Message code for CommentHanlder. It has the same value as the camera request code, but the
     * two are used in separate places.
     */
    private final static int UPDATE_IMG = 3;
    /**
     * Maximum number of images. It caps the adapter and sets how many more the picker may return,
     * which is MAX_NUM_PICS minus the images already held.
     */
    private final int MAX_NUM_PICS = 9;

    ///// view
    @BindView(R.id.et_activity_feedback_content)
    EditText etActivityFeedbackContent;
    @BindView(R.id.tv_activity_feedback_content_number)
    TextView tvActivityFeedbackContentNumber;
    @BindView(R.id.et_activity_feedback_contact)
    EditText etActivityFeedbackContact;
    @BindView(R.id.ll_activity_feedback_commit)
    LinearLayout llActivityFeedbackCommit;
    @BindView(R.id.tv_activity_feedback_commit)
    TextView tvActivityFeedbackCommit;
    @BindView(R.id.recycler_activity_feedback_pics)
    RecyclerView recyclerActivityFeedbackPics;
    AppCompatTextView titleView;

    private int mType;
    private UserInfo mUserInfo;
    private UploadImageAdapter uploadImgAdapter;
    /**
     * Shared list of selected images. The adapter, the upload tasks and commit all read it, and
     * each entry gets its img id set once its upload succeeds.
     */
    public ArrayList<ImgBean> imgBeans = new ArrayList<>();
    private CommentHanlder commentHanlder;



    /**
     * Starts one upload per image that has no id yet. Ids are set asynchronously in onSuccess, so
     * commit sends only once every image has one. Images that already have ids are skipped, so
     * calling this again uploads only the rest.
     */
    private void uploadImages() {

        Executor executor = Executors.newCachedThreadPool();
        if (!OssClientHelper.allImagesHaveIds(imgBeans)) {
            for (ImgBean img : imgBeans) {
                executor.execute(() -> {
                    if (!OssClientHelper.hasImgId(img)) {

                        String path = img.getLocalPath();
                        // Takes the text after the last dot as the extension, so "/x/a.jpg" gives
                        // "jpg"; with no dot, lastIndexOf returns -1 and the whole path is used.
                        String fileName = path.substring(path.lastIndexOf(".") + 1, path.length());

                        // A key looks like "feedback/<user id>_<random UUID>.jpg", with 0 as the
                        // user id when no user info is stored, so uploads never reuse a key.
                        String objectKey = "feedback/" + (mUserInfo != null ? mUserInfo.getId() : 0) + "_" + UUID.randomUUID() + "." + fileName;
                        presenter.uploadObject(objectKey, img.getLocalPath(),
                                new OSSCompletedCallback() {
                                    @Override
                                    public void onSuccess(OSSRequest request, OSSResult result) {
                                        LogUtils.a("OSSCompletedCallback onSuccess === " + objectKey);
                                        // Runs in the upload callback; once set, the image counts
                                        // as uploaded in allImagesHaveIds and is skipped by later
                                        // uploadImages calls.
                                        img.setImgId(objectKey);
                                    }

                                    @Override
                                    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                                        // Failure leaves the id unset, so the next commit tries
                                        // this image again; the toast is posted to the UI thread
                                        // because the callback may run elsewhere.
                                        runOnUiThread(() -> ToastHelper.showLegacyTextToast(FeedbackActivity.this, "图片上传失败"));
                                    }
                                });

                    }
                });
            }
        }


    }


    @OnClick(R.id.ll_activity_feedback_commit)
    public void commit(View view) {
        String content = etActivityFeedbackContent.getText().toString().trim();
        if (content == null || content.isEmpty()) {
            ToastHelper.showLegacyTextToast(FeedbackActivity.this, "请填写反馈内容");
            return;
        }
        // An image without an id is still uploading or has failed: it is uploaded again and the
        // feedback waits for it.
        if (!OssClientHelper.allImagesHaveIds(imgBeans)) {
            ToastHelper.showLegacyTextToast(FeedbackActivity.this, "图片上传中，请稍后提交");
            uploadImages();
            return;
        }
        // Sends the collected object keys rather than local paths.
        presenter.submitFeedback(content, etActivityFeedbackContact.getText().toString().trim(), OssClientHelper.collectImageIds(imgBeans), mType);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtils.INSTANCE.applyBarStyle(this, false, null, null, true);

        titleView = findViewById(R.id.tv_title);
        titleView.setText("意见反馈");

        if (getIntent() != null) {
            // Falls back to the default feedback type when the intent has no "type" extra.
            mType = getIntent().getIntExtra("type", Constants.FeedbackType.TYPE_DEFAULT.getType());
        }

        mUserInfo = MMKVConstant.Companion.getInstance().getUserInfo();

        commentHanlder = new CommentHanlder(this);
        etActivityFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == MAX_LENGTH) {
                    ToastHelper.showLegacyTextToast(FeedbackActivity.this, "最多输入1000字符长度");
                }
                // Non-empty text switches the commit button to its brighter background and white
                // text; clearing the text restores the dim style.
                if (s.length() > 0) {
                    llActivityFeedbackCommit.setBackgroundResource(R.drawable.shape_white_30_radius);
                    tvActivityFeedbackCommit.setTextColor(ContextCompat.getColor(getViewContext(), R.color.white));

                } else {
                    llActivityFeedbackCommit.setBackgroundResource(R.drawable.shape_white_20_radius);
                    tvActivityFeedbackCommit.setTextColor(ContextCompat.getColor(getViewContext(), R.color.color_33ffffff));
                }

                // Counter text such as "12/1000".
                tvActivityFeedbackContentNumber.setText(s.length() + "/" + MAX_LENGTH);
            }
        });


        // Each grid cell is (startCount - 80 dp) / 4 pixels wide, matching the four-column
        // GridLayoutManager; if startCount is 1080 and the 80 dp come to 240 px, each cell is 210
        // px.
        uploadImgAdapter = new UploadImageAdapter(FeedbackActivity.this, imgBeans, (App.getInstance().startCount - DensityUtils.dp2px(this, 80.0F)) / 4, this);
        uploadImgAdapter.setMaxCount(MAX_NUM_PICS);
        recyclerActivityFeedbackPics.setAdapter(uploadImgAdapter);
        recyclerActivityFeedbackPics.setLayoutManager(new GridLayoutManager(this, 4));


    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {


            // Request code 3 is the camera capture started in onRequestPermissionsResult.
            if (requestCode == 3) {
                if (CameraHelper.captureUri != null) {
                    String path = ImageFileUtils.getPathFromUri(getViewContext(), CameraHelper.captureUri);
                    final ImgBean imgBean = new ImgBean();
                    imgBean.setLocalPath(path);
                    imgBeans.add(imgBean);
                    uploadImgAdapter.notifyDataSetChanged();

                    // Compression runs on an io thread; only after it finishes does the main
                    // thread send UPDATE_IMG, so the upload starts from the compressed file.
                    Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            ImageFileUtils.compressImage(getViewContext(), imgBean.getLocalPath());
                            subscriber.onNext("");
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            commentHanlder.sendEmptyMessage(UPDATE_IMG);

                        }
                    });

                }
            }

        } else if (resultCode == 1) {
            if (data != null) {
                ArrayList<String> imgStr = data.getStringArrayListExtra("image_list");
                if (imgStr.size() > 0) {
                    for (int i = 0; i < imgStr.size(); i++) {
                        ImgBean imgBean = new ImgBean();
                        imgBean.setLocalPath(imgStr.get(i));
                        // Inserting at index i puts the picked images at the front, in the order
                        // they were picked, ahead of images already held.
                        imgBeans.add(i, imgBean);
                    }
                    uploadImgAdapter.setImages(imgBeans);
                    commentHanlder.sendEmptyMessage(UPDATE_IMG);

                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Permission request 2 opens the camera with request code 3, whose result is handled
            // in onActivityResult.
            case 2://启动相机
                if (EasyPermissions.hasPermissions(FeedbackActivity.this.getViewContext(), EasyPermissions.CAMERA_PERMISSIONS)) {
                    CameraHelper.openCamera(getViewContext(), 3);

                } else {
                    ToastHelper.showLegacyToast(this, R.string.permission_ask_again);
                }
                break;
            case 3://启动相册
                if (EasyPermissions.hasPermissions(FeedbackActivity.this.getViewContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // The picker may return only as many images as the nine-image limit still
                    // allows.
                    CommonUtils.showPhotoPickDialog(getViewContext(), MAX_NUM_PICS - imgBeans.size(), false);

                } else {
                    ToastHelper.showLegacyToast(this, R.string.permission_ask_again);
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stable, hide-navigation layout flags are applied only on devices that have a
        // navigation bar.
        if (!DensityUtils.hasNavigationBar(this)) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );
    }


    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void deleteClick(int i) {
        if (i < imgBeans.size()) {
            // Only local files whose path contains "hx" are deleted from disk; other paths are
            // just removed from the list.
            if (imgBeans.get(i).getLocalPath().contains("hx")) {
                FileUtils.delete(imgBeans.get(i).getLocalPath());
            }
            imgBeans.remove(i);

            uploadImgAdapter.notifyItemRemoved(i);
            // Rebinds the items after the removed one so that their positions, used by the click
            // callbacks, stay correct.
            uploadImgAdapter.notifyItemRangeChanged(i, uploadImgAdapter.getItemCount());
        }
    }

    @Override
    public void imageClick(int i) {
        // A position equal to the image count lies past the last image. With 3 images, position 3
        // opens the picker for 6 more; with 9 images, position 9 goes to the viewer branch.
        if (i == imgBeans.size() && i != MAX_NUM_PICS) {
            //相册
            CommonUtils.showPhotoPickDialog(getViewContext(), MAX_NUM_PICS - imgBeans.size(), false);
        } else {
            //浏览大图
            Intent intent = new Intent(getViewContext(), ImageViewPagerActivity.class);
            ArrayList<String> list = new ArrayList<>();
            for (ImgBean imgInfo : imgBeans) {
                list.add(imgInfo.getLocalPath());
            }
            intent.putStringArrayListExtra("url", list);
            // The viewer gets every local path in the list plus the index of the tapped image.
            intent.putExtra("image_index", i);
            startActivity(intent);

        }
    }

    /**
     * Runs uploadImages on the main thread when it receives UPDATE_IMG. It holds the activity only
     * weakly, so a queued message does not keep a finished activity alive.
     */
    public static class CommentHanlder extends Handler {
        WeakReference<FeedbackActivity> activity;

        public CommentHanlder(FeedbackActivity _activity) {
            this.activity = new WeakReference<FeedbackActivity>(_activity);
        }

        @Override
        public void handleMessage(Message message) {
            FeedbackActivity activity = this.activity.get();
            // If the activity has already been collected, the message is dropped.
            if (activity != null) {
                if (message.what == UPDATE_IMG) {
                    activity.uploadImages();
                }
            }

        }
    }


}
