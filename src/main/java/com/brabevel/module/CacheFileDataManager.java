/*
 * Downloads remote images on a shared background executor and stores them in a fixed private cache
 * directory, under the name StrUtil derives from each URL. Cached images are looked up there by
 * file name. It can also copy a downloaded image into the system image store, or write a base64
 * data URI as a PNG under DCIM. It deletes single cached files or clears the cache folder. Each
 * download and save runs on the executor, so the public save methods return before the file
 * exists, and results show up only as a toast or a log entry.
 */
package com.brabevel.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Toast;

import com.brabevel.util.LocalFileUtil;
import com.brabevel.util.StrUtil;
import com.brabevel.util.log.TopLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

public class CacheFileDataManager {

    /**
     * Ends in a slash: loadCacheImageFile appends file names directly, and the same string is
     * handed to LocalFileUtil as the target directory.
     */
    private String PATH_IMAGE_CACHE = "/data/data/com.brabevel/image_cache/";

    public static CacheFileDataManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * The JVM creates this holder on the first getInstance call, which yields one instance without
     * explicit locking.
     */
    private static class LazyHolder {
        private static final CacheFileDataManager INSTANCE = new CacheFileDataManager();
    }

    private CacheFileDataManager() {
    }

    public void downloadImageFile(String imagePath) {
        // Downloads even if a cached copy exists; the list overload checks the cache first.
        SThreadPoolManager.getInstance().getScheduledExecutorService().execute(() -> getAndSaveFile(imagePath, PATH_IMAGE_CACHE));
    }

    public void downloadImageFile(List<String> imgPathList) {
        SThreadPoolManager.getInstance().getScheduledExecutorService().execute(() -> {
            for (String imgPath : imgPathList) {
                String fileName = StrUtil.getFileNameFromUrl(imgPath);
                // A blank derived name makes this lookup return null, so the download is still
                // attempted, and getAndSaveFile then writes nothing.
                if (CacheFileDataManager.getInstance().loadCacheImageFile(fileName) == null) {
                    getAndSaveFile(imgPath, PATH_IMAGE_CACHE);
                }
            }
        });
    }

    /**
     * 获取缓存的图片文件
     *
     * @return
     */
    public File loadCacheImageFile(String fileName) {
        if (StringUtils.isNotBlank(fileName)) {
            // PATH_IMAGE_CACHE ends with "/", so "a.png" becomes
            // "/data/data/com.brabevel/image_cache/a.png".
            String filePath = String.format("%s%s", PATH_IMAGE_CACHE, fileName);
            File file = new File(filePath);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    public void saveImageToSystemAlbum(Context context, String imagePath) {
        if (context == null || StringUtils.isBlank(imagePath)) {
            return;
        }

        SThreadPoolManager.getInstance().getScheduledExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Failures inside getAndSaveFile are logged there and come back as a null
                    // path, not as an exception; anything the following calls throw is caught and
                    // logged below.
                    String path = getAndSaveFile(imagePath, PATH_IMAGE_CACHE);
                    String fileName = StrUtil.getFileNameFromUrl(imagePath);

                    MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);

                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

                    // Toast.makeText needs a Looper on the calling thread, and executor threads
                    // start without one, so the toast is shown on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Toast toast = Toast.makeText(context, "图片保存到图库成功", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    });
                } catch (Exception e) {
                    TopLog.e("保存图片到本地图库失败：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 下载文件并保存到本地目录
     *
     * @return 保存后的文件路径，失败时为 null
     */
    private String getAndSaveFile(String fileUrl, String localRelativePath) {
        // Stays null unless both the URL and the derived file name are non-blank and writing
        // finishes.
        String filePath = null;

        try {
            if (StringUtils.isNotBlank(fileUrl)) {
                // Only spaces are encoded, so "a b.png" is requested as "a%20b.png"; the file name
                // below is taken from the unencoded URL.
                InputStream is = getInputStreamFromUrl(fileUrl.replace(" ", "%20"));
                try {
                    String fileName = StrUtil.getFileNameFromUrl(fileUrl);
                    if (StringUtils.isNotBlank(fileName)) {
                        File file = LocalFileUtil.makeFilePath(localRelativePath, fileName);
                        // 写入file
                        LocalFileUtil.writeInputStreamToFile(is, file);
                        filePath = file.getPath();
                    }
                } finally {
                    // Closing in finally releases the response stream even when the name is blank
                    // or writing throws.
                    is.close();
                }
            }
        } catch (Exception e) {
            TopLog.e("下载&保存文件失败：" + e.getMessage());
        }


        return filePath;
    }

    public InputStream getInputStreamFromUrl(String audioUrl) throws Exception {
        Call<ResponseBody> call = STowordsServiceManager.getInstance().getTowordsResService().downloadAudioFile(audioUrl);
        // Retrofit's execute() blocks the calling thread until the response arrives; each call to
        // this method in this class comes from an executor task.
        ResponseBody response = call.execute().body();
        return response.byteStream();

    }

    public void deleteCacheFile(File file) {
        // file must be non-null, since its path is read before anything else.
        LocalFileUtil.deleteFile(file.getPath());
    }


    public void clearImageCacheFolder() {
        LocalFileUtil.clearFolder(PATH_IMAGE_CACHE);
    }

    public void saveBase64Image(Context context, String data,String fileName) {
        SThreadPoolManager.getInstance().getScheduledExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // 将 base64 数据解码为字节
                byte[] imageBytes = Base64.decode(data.split("base64,")[1],0);
                //生成bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                // decodeByteArray returns null for bytes it cannot read as an image; in that case
                // nothing is written.
                if (bitmap != null) {
                    // Written straight into the public DCIM folder, replacing any file of the same
                    // name there.
                    File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                    FileOutputStream fOut = null;
                    try {
                        fOut = new FileOutputStream(f);
                        // PNG is lossless, so the quality argument 100 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        fOut.flush();
                        fOut.close();

                        TopLog.i("已经保存");

                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fOut != null) {
                            try {
                                fOut.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                }
            }
        });

    }
}
