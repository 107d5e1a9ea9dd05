/*
 * Scans the device's MediaStore images on an IO thread and groups them into ImageBucket entries
 * keyed by lowercased parent folder name, newest first within each bucket. It skips small, hidden,
 * nine-patch and gif files, plus those in the listed folders, and hands the resulting map to the
 * caller's listener. Separately, it holds one process-wide image list that screens can pass
 * between them with setImageList and getImageList and drop with releaseImageList.
 */
package com.fendato.hxsm.utils;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.fendato.hxsm.App;
import com.fendato.hxsm.model.bean.ImageBucket;
import com.fendato.hxsm.model.bean.ImageItem;
import com.calmeto.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册帮助类
 */
public class AlbumHelper {
    /**
     * Created lazily on first call; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static AlbumHelper instance;

    private AlbumHelper() {

    }

    public static AlbumHelper getInstance() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void releaseImageList() {
        if (imageList != null) {
            // clear() empties the same list object that was passed to setImageList, so any other
            // holder of that list also sees it empty.
            imageList.clear();
            imageList = null;
        }
    }

    public List<ImageItem> getImageList() {
        return imageList;
    }

    public void loadLocalImages(ILoadLocalImageListener listener) {
        // Taken on the calling thread, so the logged duration also covers time the task waited in
        // the IO queue.
        long t1 = System.currentTimeMillis();
        Map<String, ImageBucket> bucketMap = new HashMap<>();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map<String, ImageBucket>>() {
            @Override
            public Map<String, ImageBucket> doInBackground() {
                Cursor cursor = null;
                try {
                    cursor = App.getInstance().getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE},
                                    "", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (cursor == null) {
                        return bucketMap;
                    }
                    while (cursor.moveToNext()) {
                        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        final int sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                        // A negative index means the provider did not return that column; such
                        // rows are skipped.
                        if (column_index < 0 || sizeIndex < 0) {
                            continue;
                        }
                        final String imagePath = cursor.getString(column_index);
                        final File filePatent = new File(imagePath).getParentFile();
                        if (filePatent == null) {
                            continue;
                        }
                        final String parentPath = filePatent.getAbsolutePath();
                        // Only the last segment of the folder path is used, lowercased, so
                        // /a/Camera/x.jpg and /b/camera/y.jpg both land in the bucket named
                        // camera.
                        final String directory = parentPath.substring(parentPath.lastIndexOf("/") + 1).toLowerCase();
                        final String file = imagePath.substring(imagePath.lastIndexOf("/") + 1).toLowerCase();
                        //排除缩略图、缓存、隐藏文件、点九图和gif
                        if ("Thumbnial".equalsIgnoreCase(directory) || "cache".equals(directory) ||
                                directory.startsWith(".") || file.startsWith(".") ||
                                file.contains(".9.png") || file.endsWith("gif")) {
                            continue;
                        }
                        //排除小于1kb的文件
                        final long size = cursor.getLong(sizeIndex);
                        if (TextUtils.equals("/storage/emulated/0/Pictures/1646633497982.jpg", imagePath)) {
                            LogUtils.print("dev 文件大小=" + size);
                        }
                        // Files under 1024 bytes are dropped: a 1023-byte file is skipped, while a
                        // 1024-byte file is kept.
                        if (size < 1024) continue;

                        ImageBucket bucket = bucketMap.get(directory);
                        if (bucket == null) {
                            bucket = new ImageBucket();
                            bucket.setBucketName(directory);
                            bucketMap.put(directory, bucket);
                        }

                        final ImageItem imageItem = new ImageItem();
                        imageItem.setImagePath(imagePath);
                        // setImageList is called on every row so that a list created here is
                        // attached to the bucket on its first image.
                        List<ImageItem> images = bucket.getImageList();
                        if (images == null) {
                            images = new ArrayList<>();
                        }
                        images.add(imageItem);
                        bucket.setImageList(images);
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                LogUtils.log("构造相册索引耗时=" + (System.currentTimeMillis() - t1));
                return bucketMap;
            }

            @Override
            public void onSuccess(Map<String, ImageBucket> result) {
                // A null listener is accepted; the scan still runs, but its result is discarded.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void setImageList(List<ImageItem> imageList) {
        this.imageList = imageList;
    }

    public interface ILoadLocalImageListener {
        void onSuccess(Map<String, ImageBucket> result);
    }

    /**
     * Static, so the list is shared by every caller in the process regardless of which instance is
     * used.
     */
    private static List<ImageItem> imageList;
}
