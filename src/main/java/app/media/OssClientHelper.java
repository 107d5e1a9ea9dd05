/*
 * Turns a list of selected images into the IDs or URLs to submit, checks that every image has an
 * ID, and builds the Alibaba OSS client. The client lives in a static field that initOssClient
 * sets from the endpoint and STS credentials, so all instances share the last client built and
 * getOssClient returns null before the first call.
 */
package app.media;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.fendato.hxsm.App;
import com.fendato.hxsm.model.bean.ImgBean;
import com.fendato.hxsm.model.entity.sleep.AliOssConfig;
import com.fendato.hxsm.model.entity.sleep.AliOssStsSign;
import com.fendato.hxsm.utils.DensityUtils;
import com.google.gson.JsonArray;

import java.util.ArrayList;

public class OssClientHelper {

    private static OSS ossClient;// OSS客户端

    /**
     * 采集已上传至OSS的图片ID。
     *
     * @param selectedImages 已选中的图片列表
     * @return 图片ID集合
     */
    public static JsonArray collectImageIds(ArrayList<ImgBean> selectedImages){

        JsonArray imgArray = new JsonArray();
        ArrayList<String> imgIds = new ArrayList<>();
        ArrayList<ImgBean> imgBeans = selectedImages;

        // Images with an empty ID are skipped; for the rest, a path starting with http is sent as
        // the path itself, and any other as the ID.
        for (int i = 0; i < imgBeans.size(); i++) {
            // 只收集有 imgId 的图片
            if(!TextUtils.isEmpty(imgBeans.get(i).getImgId())){
                if(imgBeans.get(i).getLocalPath().startsWith("http")){
                    // 图片路径以http开头--->说明是之前从网络添加的图片
                    imgArray.add(imgBeans.get(i).getLocalPath());
                }else{
                    imgArray.add(imgBeans.get(i).getImgId());
                }
            }

        }
        return imgArray;
    }

    /**
     * 检测所有选中图片是否都有图片ID。
     *
     * @param selectedImages 已选图片列表
     * @return true 表示全部都有ID；false 表示存在没有ID的图片
     */
    public static boolean allImagesHaveIds(ArrayList<ImgBean> selectedImages) {

        // An empty list, as judged by DensityUtils.isNotEmpty, counts as all having IDs and
        // returns true.
        if(DensityUtils.isNotEmpty(selectedImages)){
            for (ImgBean imgBean : selectedImages) {
                if(!hasImgId(imgBean)){
                    //存在还没有ID的图片
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 采集已上传至OSS的图片URL（拼接域名）。
     *
     * @return 图片 URL 列表
     */
    public static ArrayList<String> collectImageUrls(ArrayList<ImgBean> selectedImages,ArrayList<String> imgUrls){

        // Appends to the caller's imgUrls list and returns that same list, so earlier entries stay
        // and repeated calls add duplicates.
        ArrayList<ImgBean> imgBeans = selectedImages;

        for (int i = 0; i < imgBeans.size(); i++) {
            if(!TextUtils.isEmpty(imgBeans.get(i).getImgId())){
                if(imgBeans.get(i).getLocalPath().startsWith("http")){
                    // 图片路径以http开头--->说明是从网络添加的图片
                    imgUrls.add(imgBeans.get(i).getLocalPath());
                }else{
                    // Uploaded images become the fixed base address followed by the image ID.
                    imgUrls.add("http://oss-test.example/" + imgBeans.get(i).getImgId());
                }
            }
        }
        return imgUrls;
    }

    public static boolean hasImgId(ImgBean imgBean) {
        return !TextUtils.isEmpty(imgBean.getImgId()); // 判断是否存在空串
    }

    /**
     * 获取OSS客户端。
     */
    public OSS getOssClient() {
        return ossClient;
    }

    /**
     * 使用STS临时签名初始化OSSClient。
     *
     * @param aliOssConfig OSS配置（Endpoint）
     * @param aliOssStsSign 临时AccessKey等签名信息
     */
    public void initOssClient(AliOssConfig aliOssConfig, AliOssStsSign aliOssStsSign) {
        //1、用sts签名初始化OssClient
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aliOssStsSign.getAccessKeyId(), aliOssStsSign.getAccessKeySecret(), aliOssStsSign.getSecurityToken());
        //自定义的OSSClient的配置信息
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Assigning through this still writes the static field, replacing any client built
        // earlier.
        this.ossClient = new OSSClient(App.getInstance(), aliOssConfig.getAliOssEndpoint(), credentialProvider, conf);

    }
}
