/*
 * Stand-in for PictureSelector (com.luck.picture.lib, not served here): forResult opens the system picker
 * (ACTION_GET_CONTENT for images, several at once in MULTIPLE mode with more than one allowed) for a result
 * with the app's request code; obtainMultipleResult turns the picker's answer (its Uri or ClipData) into
 * LocalMedia whose path is a local file: a file: Uri as it is, a content: Uri copied into the app's cache.
 * As the library's picker does, the result holds the files passed in with selectionMedia (kept checked) and
 * then the new ones, at most maxSelectNum.
 * The look options (theme, crop, compress, preview, span count...) belong to the library's own picker screen,
 * which the system picker has not: they are taken and not used.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context sAppContext;
    private static List<LocalMedia> sSelection = new ArrayList<>();
    private static int sMaxSelectNum = 9;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
        sAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored and forResult always asks for images, while the library can also pick
     * video, audio or all types.
     */
    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(mActivity);
    }

    /**
     * 选择结果：每个选中的文件一个 LocalMedia（本地路径）
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> picked = new ArrayList<>();
        if (data == null) {
            return picked;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addMedia(picked, clipData.getItemAt(i).getUri());
            }
        } else {
            addMedia(picked, data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        if (sMaxSelectNum > 1) {
            result.addAll(sSelection);
        }
        for (LocalMedia media : picked) {
            if (result.size() < Math.max(sMaxSelectNum, 1)) {
                result.add(media);
            }
        }
        return result;
    }

    private static void addMedia(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            result.add(new LocalMedia(uri.getPath()));
            return;
        }
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File file = new File(sAppContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + name);
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            result.add(new LocalMedia(file.getPath()));
        } catch (IOException | SecurityException e) {
            Log.e("PictureSelector", "cannot read " + uri, e);
        }
    }

    public static class SelectionModel {
        private final Activity mActivity;
        private int mMaxSelectNum = 9;
        private int mSelectionMode = PictureConfig.MULTIPLE;
        private final List<LocalMedia> mSelection = new ArrayList<>();

        SelectionModel(Activity activity) {
            mActivity = activity;
        }

        public SelectionModel maxSelectNum(int maxSelectNum) {
            mMaxSelectNum = maxSelectNum;
            return this;
        }

        public SelectionModel selectionMode(int selectionMode) {
            mSelectionMode = selectionMode;
            return this;
        }

        public SelectionModel theme(int themeStyleId) {
            return this;
        }

        /**
         * No minimum is enforced in this stub; the library's picker keeps the user from finishing
         * with fewer files than this.
         */
        public SelectionModel minSelectNum(int minSelectNum) {
            return this;
        }

        public SelectionModel imageSpanCount(int imageSpanCount) {
            return this;
        }

        public SelectionModel previewImage(boolean enable) {
            return this;
        }

        public SelectionModel previewVideo(boolean enable) {
            return this;
        }

        public SelectionModel enablePreviewAudio(boolean enable) {
            return this;
        }

        /**
         * No camera entry is offered in this stub, while the library adds a take-photo tile to its
         * grid when this is true.
         */
        public SelectionModel isCamera(boolean isCamera) {
            return this;
        }

        public SelectionModel isZoomAnim(boolean zoomAnim) {
            return this;
        }

        public SelectionModel enableCrop(boolean enableCrop) {
            return this;
        }

        public SelectionModel compress(boolean compress) {
            return this;
        }

        public SelectionModel synOrAsy(boolean synOrAsy) {
            return this;
        }

        public SelectionModel glideOverride(int width, int height) {
            return this;
        }

        public SelectionModel hideBottomControls(boolean hide) {
            return this;
        }

        public SelectionModel isGif(boolean isGif) {
            return this;
        }

        public SelectionModel freeStyleCropEnabled(boolean enabled) {
            return this;
        }

        public SelectionModel circleDimmedLayer(boolean circle) {
            return this;
        }

        public SelectionModel showCropFrame(boolean show) {
            return this;
        }

        public SelectionModel showCropGrid(boolean show) {
            return this;
        }

        public SelectionModel openClickSound(boolean openClickSound) {
            return this;
        }

        /**
         * 已选的图片（有路径的）留在结果的前面
         */
        public SelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
            mSelection.clear();
            if (selectionMedia != null) {
                for (LocalMedia media : selectionMedia) {
                    if (media.getPath() != null && media.getPath().length() > 0) {
                        mSelection.add(media);
                    }
                }
            }
            return this;
        }

        public SelectionModel minimumCompressSize(int size) {
            return this;
        }

        public void forResult(int requestCode) {
            sSelection = new ArrayList<>(mSelection);
            sMaxSelectNum = mSelectionMode == PictureConfig.MULTIPLE ? mMaxSelectNum : 1;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (sMaxSelectNum - sSelection.size() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
