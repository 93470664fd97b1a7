/*
 * Configures the shared ImageLoader once when the process starts, before any activity, so every
 * screen that loads images uses the same caches and downloader. The disk cache lives under
 * Image/petnut on external storage, with files named by the MD5 of the image URI, and each
 * download first goes through HttpRequestUtil.serverUrl.
 */
package com.elvevo.android;

import android.app.Application;
import android.os.Environment;

import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.elvevo.android.android.util.HttpRequestUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		//sd卡上的图片缓存目录
		File cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Image/petnut");  
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)  
                .memoryCacheExtraOptions(640, 640)  
                .threadPoolSize(10)//线程池内加载的数量  
                .threadPriority(Thread.NORM_PRIORITY - 2)  
                .discCache(new LimitedAgeDiscCache(cacheDir, 60 * 1000))  
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))  
                .discCacheFileCount(300)  // 缓存的文件数量  
                .discCacheSize(100 * 1024 * 1024)//缓存到文件的最大空间  
                    .memoryCache(new UsingFreqLimitedMemoryCache(2000000))// 内存缓存的最大值  
                .discCacheFileNameGenerator(new Md5FileNameGenerator())//将保存的时候的URI名称用MD5 加密  
                .imageDownloader(new BaseImageDownloader(this) {
                    // 图片地址同样按服务器设置换成实际的服务器
                    @Override
                    protected HttpURLConnection createConnection(String url) throws IOException {
                        // The connection is opened to the address serverUrl returns for the URL,
                        // not to the raw URL.
                        return super.createConnection(HttpRequestUtil.serverUrl(url));
                    }
                })
                .build();  
        // Must happen before any image is loaded; Application.onCreate runs before any activity,
        // which makes that hold.
        ImageLoader.getInstance().init(configuration);
	}

}
