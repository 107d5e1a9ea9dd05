/*
 * Collects feedback text, an optional contact and up to nine images, then hands them to FeedbackVM
 * and closes the screen once its result LiveData reports success. doTransaction binds the views,
 * reads the feedback type from the intent, and wires up the text watcher, the four-column image
 * grid and the result observer. The adapter calls back into imageClick and deleteClick. Picked
 * images are added to the shared imgBeans list and shown in the grid, and a message posted to
 * CommentHanlder then runs uploadImages. uploadImages writes remote ids onto the same ImgBean
 * objects that commit later passes to the view model.
 */
package com.fendato.hxsm.view.feedback;

import android.content.Intent;
import com.blankj.utilcode.util.FileUtils;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.hxsm.App;
import com.fendato.hxsm.R;
import com.fendato.hxsm.adapter.UploadImageAdapter;
import com.fendato.hxsm.base.BaseUI;
import com.fendato.hxsm.constants.Constants;
import com.fendato.hxsm.model.bean.ImgBean;
import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.utils.CommonUtils;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.utils.StatusBarUtils;
import com.fendato.hxsm.utils.ToastHelper;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.utils.permission.EasyPermissions;
import com.fendato.hxsm.utils.upload.OSSUtils;
import com.fendato.hxsm.view.common.ImageViewPagerActivity;
import com.fendato.hxsm.view.selecphoto.SelectPhotoFragment;

import imagepicker.ImagePicker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseUI implements UploadImageAdapter.ClickListener{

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

    /**
     * Used only for the counter text and the toast check; this class never cuts the text at this
     * length.
     */
    private final int MAX_LENGTH = 1000;

    private UserInfo mUserInfo;
    private FeedbackVM mViewModel;
    /**
     * Feedback category taken from the "type" extra; it is passed to feedback() unchanged.
     */
    private int mType;

    private UploadImageAdapter uploadImgAdapter;

    /**
     * Grid capacity; the picker is asked for what is left, for example 9 - 4 = 5 more when four
     * images are present.
     */
    private final int MAX_NUM_PICS = 9;
    AppCompatTextView titleView;

    /**
     * Message code; CommentHanlder acts on no other code.
     */
    private static final int UPDATE_IMG = 3;
    private CommentHanlder commentHanlder;

    // Starts uploading newly picked images once they were added to the list
    public static class CommentHanlder extends Handler {
        /**
         * Held weakly so a queued message does not keep a finished activity alive; handleMessage
         * drops the message once the reference is cleared.
         */
        WeakReference<FeedbackActivity> activity;

        public CommentHanlder(FeedbackActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedbackActivity activity = this.activity.get();
            if (activity == null) {
                return;
            }
            if (msg.what == UPDATE_IMG) {
                activity.uploadImages();
            }
        }
    }

    /**
     * Returns with no change on a null result. Posting the message rather than calling
     * uploadImages directly defers the upload until the picker callback has returned.
     */
    private void dealPhoto(List<? extends ImgBean> imgBeans) {
        if (imgBeans == null) return;
        this.imgBeans.addAll(imgBeans);
        uploadImgAdapter.setImages(this.imgBeans);
        commentHanlder.sendEmptyMessage(UPDATE_IMG);
    }

    // Uploads every image that has no remote id yet and stores the id it gets back
    private void uploadImages() {
        List<ImgBean> needUploadList = new ArrayList<>();
        List<String> paths=new ArrayList<>();
        for (ImgBean imgBean : imgBeans) {
            // An empty or null id marks an image not yet uploaded, so repeated calls upload only
            // the newly added images.
            if (TextUtils.isEmpty(imgBean.getImgId())){
                needUploadList.add(imgBean);
            }
        }
        for (ImgBean imgBean:needUploadList){
            paths.add(imgBean.getLocalPath());
        }
        // Nothing new to upload, so the uploader is not called with an empty list.
        if (paths.size()==0) return;
        OSSUtils.Companion.upload(this, "feedback", paths, new OSSUtils.UploadListener() {

            @Override
            public void onPartSuccess(int index, @NonNull String path) {
                // index is a position in paths, which was built in the same order as
                // needUploadList. For example, with three uploaded images and two new ones, index
                // 1 maps to the fifth image. The setter mutates the shared ImgBean, so imgBeans
                // sees the id.
                needUploadList.get(index).setImgId(path);
            }
        });
    }


    @OnClick(R.id.ll_activity_feedback_commit)
    public void commit(View view) {
        // Trimming makes whitespace-only input count as empty.
        String feedback_content = etActivityFeedbackContent.getText().toString().trim();
        if (feedback_content == null || feedback_content.isEmpty()) {
            ToastHelper.showToastText(this, "请填写反馈内容");
            return;
        }
        String feedback_contact = etActivityFeedbackContact.getText().toString().trim();
        // The contact may be empty, and the image list is passed exactly as it stands at this
        // moment.
        mViewModel.feedback(feedback_content, feedback_contact,imgBeans,mType);
    }

    public ArrayList<ImgBean> imgBeans = new ArrayList<>();

    @Override
    public void deleteClick(int position) {
        // Positions at or past the list size, such as the add tile, are ignored.
        if (position < imgBeans.size()) {
            // Images whose local path contains "hx" are also deleted from disk before being
            // dropped from the list.
            if (imgBeans.get(position).getLocalPath().contains("hx")){
                FileUtils.delete(imgBeans.get(position).getLocalPath());
            }
            imgBeans.remove(position);
            uploadImgAdapter.notifyItemRemoved(position);
            // Rebinds the tiles after the removed one so their positions shift down by one.
            uploadImgAdapter.notifyItemRangeChanged(position, uploadImgAdapter.getItemCount());
        }
    }
    @Override
    public void doTransaction() {
        // Binding must come first, because every @BindView field is null until it runs.
        ButterKnife.bind(this);
        StatusBarUtils.INSTANCE.applyBarStyle(this, false, null, null,
                true);
        titleView=findViewById(R.id.tv_title);
        titleView.setText("意见反馈");
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", Constants.FeedbackType.TYPE_DEFAULT.getType());
        }
        mUserInfo = MMKVConstant.Companion.getInstance().getUserInfo();
        mViewModel = new ViewModelProvider(this).get(FeedbackVM.class);
        commentHanlder=new CommentHanlder(this);
        etActivityFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is equality only, so the toast appears when the length reaches exactly
                // MAX_LENGTH.
                if (s.length() == MAX_LENGTH) {
                    ToastHelper.showToastText(FeedbackActivity.this, "最多输入" + MAX_LENGTH + "字符长度");
                }
                // Only the commit button's look follows emptiness; commit still checks the trimmed
                // text itself.
                if (s.length() > 0) {
                    llActivityFeedbackCommit.setBackgroundResource(R.drawable.shape_white_30_radius);
                    tvActivityFeedbackCommit.setTextColor(ContextCompat.getColor(FeedbackActivity.this, R.color.white));
                } else {
                    llActivityFeedbackCommit.setBackgroundResource(R.drawable.shape_white_20_radius);
                    tvActivityFeedbackCommit.setTextColor(ContextCompat.getColor(FeedbackActivity.this, R.color.color_33ffffff));

                }
                // Shows the current count against the cap, for example "12/1000".
                tvActivityFeedbackContentNumber.setText(s.length() + "" + "/" + MAX_LENGTH);
            }
        });

        // Tile size is the screen width minus 80dp, split across the four columns; for example,
        // 1080px at 3x density gives (1080 - 240) / 4 = 210px.
        uploadImgAdapter = new UploadImageAdapter(this, imgBeans, (App.getInstance().screenWidth - DensityUtils.dp2px(this, 80.0F)) / 4,this);
        uploadImgAdapter.setMaxCount(MAX_NUM_PICS);
        recyclerActivityFeedbackPics.setAdapter(uploadImgAdapter);
        recyclerActivityFeedbackPics.setLayoutManager(new GridLayoutManager(this, 4));

        // Only a true result closes the screen; on false the user stays on the form.
        mViewModel.getFeedbackResultLD().observe(this, success -> {
            if (success) {
                finish();
            }
        });
    }

    @Override
    public void imageClick(int position) {
        // A tap at index equal to the list size hits the add tile and opens the picker for the
        // remaining slots, unless nine images are present. Any other tap opens the viewer at that
        // index with all local paths.
        if (position==imgBeans.size()&&position!=MAX_NUM_PICS){
            SelectPhotoFragment.Companion.newInstance(MAX_NUM_PICS-imgBeans.size(),false,photoBeans -> {
                dealPhoto(photoBeans);
                // The callback must return a value; null is returned after handling the picked
                // images.
                return null;
            } ).show(getSupportFragmentManager(),"select_photo");
        }else {
            Intent intent = new Intent(this, ImageViewPagerActivity.class);
            ArrayList<String> list = new ArrayList<>();
            for (ImgBean imgBean : imgBeans) {
                list.add(imgBean.getLocalPath());
            }
            intent.putStringArrayListExtra("url", list);
            intent.putExtra("image_index", position);
            startActivity(intent);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 2, a granted permission starts the image picker; for code 3, it opens photo
        // selection for the remaining slots. A denial shows the ask-again message.
        switch (requestCode) {
            case 2:
                if (EasyPermissions.hasPermissions(this, EasyPermissions.CAMERA_PERMISSIONS)) {
                    ImagePicker.start(this, 3);
                } else {
                    ToastHelper.showToast(this, R.string.permission_ask_again);
                }
                break;
            case 3:
                if (EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    CommonUtils.showPhotoPickDialog(this, MAX_NUM_PICS-imgBeans.size(), false);
                } else {
                    ToastHelper.showToast(this, R.string.permission_ask_again);
                }
                break;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Only notch devices get the layout flags; other devices keep the default layout.
        if (!DensityUtils.isNotchDevice(this)){
            return;
        }
        // These flags let the content lay out behind the navigation area and keep that layout
        // stable when the system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }
}
