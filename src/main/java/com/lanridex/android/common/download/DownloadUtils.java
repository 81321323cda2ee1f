/*
 * Downloads remote files and images to local storage and reports the results through callbacks.
 * The constructor builds one Retrofit client whose OkHttp interceptor receives the constructor's
 * listener. Each URL download copies the response stream to the target file on a computation
 * thread, then reports completion or failure on the Android main thread. Image lists are fetched
 * through Glide and copied into a directory. Asset licence and package files are fetched and
 * registered with NvAssetManager. Batch and asset results go to consumers stored by the setters,
 * so set those before the matching download call.
 */
package com.lanridex.android.common.download;

import android.content.Context;
import android.net.Uri;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadUtils {
    private static final Logger logger = LoggerHelper.getLogger();
    /**
     * Built once in initNet; every download call creates a DownloadService proxy from it, so all
     * requests of this instance share one OkHttp client and interceptor.
     */
    private Retrofit retrofit;
    /**
     * 初始化插件 外部不能传
     */
    private DownloadInterceptor mInterceptor;
    /**
     * Null when the no-argument constructor is used; the callbacks of most download methods check
     * it, but downloadUpdate(url, desFile) calls it without a check and so needs the listener
     * constructor.
     */
    private DownloadListener listener;
    /**
     * Holds only the subscription started by downloadUpdate(url, desFile), so cancelDownloadDispos
     * can stop only that transfer; the other download calls do not store theirs.
     */
    private Disposable downloadDispos;
    /**
     * Read when downloadMultiple delivers its list; if it is null, the list is only logged.
     */
    private Consumer<List<ImageInfo>> multipleDownloadListener;
    /**
     * Read after downloadAssetList has appended and persisted its records.
     */
    private Consumer<List<NvAssetManager.NvUserAssetInfo>> assetDownloadListener;
    /**
     * Read after downloadAsset has registered and installed a package.
     */
    private Consumer<NvAssetManager.NvUserAssetInfo> assetDownloadSingleListener;
    /**
     * Leaves listener null, so initNet creates the interceptor with a null listener.
     */
    public DownloadUtils(){
        initNet();
    }

    public DownloadUtils(DownloadListener listener) {
        // Must be assigned before initNet, because initNet passes the field to the interceptor;
        // the other order would build the interceptor with null.
        this.listener = listener;
        initNet();
    }
    /**
     * 初始化网络请求
     */
    private void initNet() {
        mInterceptor = new DownloadInterceptor(listener);
        // The five-minute read timeout allows slow, large bodies, and every response from this
        // client passes through mInterceptor.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(mInterceptor)
                .retryOnConnectionFailure(true)
                .readTimeout(5, TimeUnit.MINUTES);
        retrofit = new Retrofit.Builder()
                .baseUrl(PaiEnvConfig.env().host())
                .client(NBSOkHttp3Instrumentation.builderInit(okHttpClient))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 下载文件
     *
     * @param url  下载链接
     * @param desFile  输出目标文件
     */
    public void download(String url, File desFile) {
        // The start is reported on the caller's thread before the request is even subscribed.
        if (listener != null) {
            listener.onStartDownload();
        }
        // The returned subscription is not kept, so this transfer cannot be stopped through
        // cancelDownloadDispos.
        DownloadService service = retrofit.create(DownloadService.class);
        // The request runs on io, and doOnNext writes the whole stream on computation before the
        // item moves on. The callbacks then run on the main thread, and exceptions rethrown by
        // writeFile go to the error handler.
        service.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(Schedulers.computation())//线程调度器，主要用于CPU密集型程序
                .doOnNext(in -> {
                    writeFile(in, desFile);
                })
                .observeOn(AndroidSchedulers.mainThread())//设置主线程调度器
                .subscribe(ErrorSubscriber.log(inputStream -> {
                    if (listener != null) {
                        listener.onFinishDownload();
                    }
                }, (throwable -> {
                    if (listener != null) {
                        // writeFile wraps its failures, so a read error arrives here with the
                        // message "IOException", not with the underlying cause's text.
                        listener.onFail(throwable.getMessage());
                    }
                })));
    }

    /**
     * 下载文件
     *
     * @param url  下载链接
     * @param desFile  输出目标文件
     */
    public void download(String url, File desFile, Consumer<Boolean> consumer) {
        // Uses the same pipeline as download(url, desFile), but success goes to consumer as true
        // and no start or finish event is sent. The consumer is never called with false; failures
        // go only to the constructor's listener.
        DownloadService service = retrofit.create(DownloadService.class);
        service.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(Schedulers.computation())//线程调度器，主要用于CPU密集型程序
                .doOnNext(in -> {
                    writeFile(in, desFile);
                })
                .observeOn(AndroidSchedulers.mainThread())//设置主线程调度器
                .subscribe(ErrorSubscriber.log(inputStream -> {
                    if (consumer != null) {
                        consumer.accept(true);
                    }
                }, (throwable -> {
                    if (listener != null) {
                        listener.onFail(throwable.getMessage());
                    }
                })));
    }

    /**
     * 下载文件
     *
     * @param url     下载路径
     * @param desFile 目标文件
     */
    public void downloadUpdate(String url, File desFile) {
        // The listener is dereferenced without a null check here and in both handlers below, so
        // this overload needs the listener constructor.
        listener.onStartDownload();
        // Disposes any earlier update download that is still running, so downloadDispos tracks at
        // most one such transfer.
        cancelDownloadDispos();
        DownloadService service = retrofit.create(DownloadService.class);
        downloadDispos = service.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(Schedulers.computation())//线程调度器，主要用于CPU密集型程序
                .doOnNext(in -> {
                    writeFile(in, desFile);
                })
                .observeOn(AndroidSchedulers.mainThread())//设置主线程调度器
                .subscribe(inputStream -> {
                    listener.onFinishDownload();
                }, (throwable -> {
                    //若出现异常，callOnFail接口监听
                    listener.onFail(throwable.getMessage());
                }));
    }
    /**
     * 下载文件
     *
     * @param url     下载路径
     * @param desFile 目标文件
     */
    public void downloadUpdate(String url, File desFile,  DownloadPublishListener listener) {
        // This parameter shadows the listener field. It is handed to the shared interceptor, which
        // every later request of this instance also uses.
        if(listener!= null){
            mInterceptor.setDownloadListener(listener);
            listener.onStartDownload();
        }
        DownloadService service = retrofit.create(DownloadService.class);
        service.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(Schedulers.computation())//线程调度器，主要用于CPU密集型程序
                .doOnNext(in -> {
                    writeFile(in, desFile, listener);
                })
                .observeOn(AndroidSchedulers.mainThread())//设置主线程调度器
                .subscribe(ErrorSubscriber.log(inputStream -> {
                    if (listener != null) {
                        // Finish reports both the source URL and the absolute path of the written
                        // file.
                        listener.onFinishDownload(url, desFile.getAbsolutePath());
                    }
                }, (throwable -> {
                    if (listener != null) {
                        listener.onFail(throwable.getMessage());
                    }
                })));
    }

    /**
     * Does nothing when no update download has started, or when the tracked one has already ended
     * or been disposed.
     */
    public void cancelDownloadDispos(){
        if (downloadDispos != null && !downloadDispos.isDisposed()) {
            downloadDispos.dispose();
        }
    }

    /**
     * Copies each image into mPath on an io thread and points each copied item's src at the file
     * URI of its copy. The successful items, in input order, go to multipleDownloadListener on the
     * main thread. Returns without work when ListHelper.isEmpty reports no items.
     */
    public void downloadMultiple(Context context, List<ImageInfo> imageInfos, String mPath){
        if(ListHelper.isEmpty(imageInfos)){
            return;
        }

        File saveDir  = new File(mPath);
        if(!saveDir.exists()){
            saveDir.mkdirs();
        }
        Observable.create(o -> {
            List<ImageInfo> list = new ArrayList<>();
            Stream.ofNullable(imageInfos).forEachIndexed((index, e) -> {
                MimeType mimeType = MimeType.nameOf(e.realmGet$mimeType());
                String suffix = mimeType.extension(0);
                // The name is the current milliseconds, an underscore, the index and the
                // extension; the third item becomes <millis>_2.<ext>, and the index keeps names
                // apart within the same millisecond.
                File file = new File(mPath,System.currentTimeMillis()+"_"+index+"."+ suffix);
                Uri uri = Uri.fromFile(file);
                try {
                    // The get() blocks until Glide has the original-size file, which is why this
                    // loop runs inside Observable.create on Schedulers.io.
                    File result = Glide.with(context).load(e.realmGet$src()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    FileUtils.copy(result, file);
                    // Mutates the caller's ImageInfo objects, so their src now names the local
                    // copy instead of the remote source.
                    e.realmSet$src(uri.toString());

                    list.add(e);
                    LoggerHelper.getLogger().log(Logger.Level.I, " downloadMultiple download " + file.getPath());
                } catch (Exception ex) {
                    // A failing item is only printed and skipped while the loop continues, so the
                    // emitted list can be shorter than the input, for example 2 of 3 items.
                    ex.printStackTrace();
                }
            });
            o.onNext(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    LoggerHelper.getLogger().log(Logger.Level.I, " downloadMultiple downloadcomplete paths "+ list.toString());

                    if (multipleDownloadListener != null) {
                        multipleDownloadListener.accept((List<ImageInfo>) list);
                    }

                });


    }
    /**
     * For each source not yet downloaded for this type, starts its licence and package downloads
     * and at once records an NvUserAssetInfo with the local paths. On the main thread, the records
     * are appended to NvAssetManager, persisted, and passed to assetDownloadListener.
     */
    public void downloadAssetList(int type, List<PublishFilterStickerInfo.SourceInfo> sourceInfoList, String mPath){
        if(ListHelper.isEmpty(sourceInfoList)){
            return;
        }

        File saveDir  = new File(mPath);
        if(!saveDir.exists()){
            saveDir.mkdirs();
        }
        Observable.create(o -> {
            List<NvAssetManager.NvUserAssetInfo> listNvAssetInfo = new ArrayList<>();
            Stream.ofNullable(sourceInfoList).forEachIndexed((index, e) -> {
                // Items that NvAssetManager already lists for this type are skipped and do not
                // appear in the emitted list.
                if (!NvAssetManager.sharedInstance().isDownload(type,  sourceInfoList.get(index).uuid))
                {

                    // download(...) only starts an asynchronous transfer and returns, so the paths
                    // recorded below may not exist yet when the list is delivered.
                    download(sourceInfoList.get(index).lic, new File(mPath, sourceInfoList.get(index).uuid + ".lic"));

                    File licPath = new File(mPath, sourceInfoList.get(index).uuid+ ".lic");

                    download(sourceInfoList.get(index).lic, licPath);

                    File localPackagePath = null;

                    // 4: 贴纸包, 2: 视频特效包
                    switch (type) {
                        // Only types 4 and 2 are handled here, and the record below reads
                        // localPackagePath, which only these two cases set.
                        case 4: {
                            localPackagePath = new File(mPath, sourceInfoList.get(index).uuid + ".animatedsticker");
                            download(sourceInfoList.get(index).packageUrl, localPackagePath);

                        }
                        break;

                        case 2: {
                            localPackagePath = new File(mPath, sourceInfoList.get(index).uuid + ".videofx");
                            download(sourceInfoList.get(index).packageUrl, localPackagePath);
                        }
                        break;
                    }

                    //如要在download回调离添加下面代码请改成阻塞回调，
                    NvAssetManager.NvUserAssetInfo nvUserAssetInfo = new NvAssetManager.NvUserAssetInfo();
                    nvUserAssetInfo.uuid = sourceInfoList.get(index).uuid;
                    nvUserAssetInfo.name = sourceInfoList.get(index).title;
                    nvUserAssetInfo.remotePackageUrl = localPackagePath.getPath();
                    nvUserAssetInfo.lic = licPath.getPath();;
                    listNvAssetInfo.add(nvUserAssetInfo);
                }
            });
            o.onNext(listNvAssetInfo);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Records are appended and persisted before the listener runs, but unlike
                    // downloadAsset nothing is installed here.
                    NvAssetManager.sharedInstance().appendAssetInfoData((List<NvAssetManager.NvUserAssetInfo>) list, type);
                    NvAssetManager.sharedInstance().setDownAssetInfoToSharedPreferences(type);

                    if (assetDownloadListener != null) {
                        assetDownloadListener.accept((List<NvAssetManager.NvUserAssetInfo>) list);
                    }

                });


    }
    /**
     * Chains the two transfers: the package download starts only after the licence has been
     * written, and the record is emitted only after the package is written. It is then registered,
     * persisted and installed on the main thread before assetDownloadSingleListener runs. Nothing
     * is emitted if the asset is already downloaded for this type, or if either transfer fails.
     */
    public void downloadAsset(int type, PublishFilterStickerInfo.SourceInfo sourceInfo, String mPath){

        File saveDir  = new File(mPath);
        if(!saveDir.exists()){
            saveDir.mkdirs();
        }
        Observable.create(o -> {
            if (!NvAssetManager.sharedInstance().isDownload(type,  sourceInfo.uuid))
            {

                // Created before the chain starts and filled in by the innermost callback, which
                // captures it.
                NvAssetManager.NvUserAssetInfo nvUserAssetInfo = new NvAssetManager.NvUserAssetInfo();;

                File licPath = new File(mPath, sourceInfo.uuid+ ".lic");
                download(sourceInfo.lic, licPath, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        // 2: 视频特效包, 其他: 贴纸包
                        String suffix;
                        // Type 2 maps to .videofx; every other type, including 4, maps to
                        // .animatedsticker.
                        switch (type) {
                            case 2:
                                suffix = ".videofx";
                                break;
                            default:
                                suffix = ".animatedsticker";
                                break;
                        }

                        File localPackagePath =  new File(mPath, sourceInfo.uuid + suffix);
                        download(sourceInfo.packageUrl, localPackagePath, aBoolean1 -> {

                            nvUserAssetInfo.uuid = sourceInfo.uuid;
                            nvUserAssetInfo.name = sourceInfo.title;
                            nvUserAssetInfo.remotePackageUrl = localPackagePath.getPath();
                            nvUserAssetInfo.lic = licPath.getPath();;

                            // Called from the inner download's success handler on the main thread,
                            // long after the create block has returned.
                            o.onNext(nvUserAssetInfo);
                        });
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    NvAssetManager.NvUserAssetInfo nvUserAssetInfo = ((NvAssetManager.NvUserAssetInfo) o);
                    NvAssetManager.sharedInstance().appendAssetInfoData(nvUserAssetInfo, type);
                    NvAssetManager.sharedInstance().setDownAssetInfoToSharedPreferences(type);
                    NvAssetManager.sharedInstance().installAssetPackage(nvUserAssetInfo.remotePackageUrl, nvUserAssetInfo.lic, type, true);

                    if (assetDownloadSingleListener != null) {
                        assetDownloadSingleListener.accept(nvUserAssetInfo);
                    }

                });


    }
    /**
     * Replaces any earlier consumer, and because the consumer is read when results arrive, a batch
     * already in flight reports to the new one.
     */
    public void setMultipleDownloadListener(Consumer<List<ImageInfo>> listener){
        multipleDownloadListener = listener;
    }
    public void setAssetDownloadListener(Consumer<List<NvAssetManager.NvUserAssetInfo>> listener){
        assetDownloadListener = listener;
    }
    public void setAssetDownloadSingleListener(Consumer<NvAssetManager.NvUserAssetInfo> listener){
        assetDownloadSingleListener = listener;
    }

    /**
     * IO写文件
     *
     * @param in   输入流
     * @param file 写入的文件
     */
    private void writeFile(InputStream in, File file) {
        // Deletes an existing file first and only logs the result; if the delete fails,
        // FileOutputStream still opens the file and truncates it.
        if (file.exists()) {
            boolean delete = file.delete();
            logger.log(Logger.Level.D, "delete: {0}", delete);
        }
        // Try-with-resources closes the output stream, and the finally block closes the input even
        // after a failure.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            @SuppressWarnings("CharsetObjectCanBeUsed") int len;//每次读取的字节长度
            // Each read fills up to 1024 bytes, and only the count actually read is written; reads
            // of 1024, 1024 and 952 bytes give a 3000-byte file.
            byte[] buf = new byte[1024];//缓冲字节数组
            while ((len = in.read(buf)) != -1) {
                fos.write(buf, 0, len);//从buf的第0位开始取，取len长度的字节
            }
        } catch (FileNotFoundException e) {
            //回调文件找不到异常
            throw new RuntimeException("FileNotFoundException", e);
        } catch (IOException e) {
            //回调IO异常
            throw new RuntimeException("IOException", e);
        } finally {
            // A failure to close the input is only logged, so it neither masks a write error nor
            // fails a finished write.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                logger.log(Logger.Level.W, e, "write file io stream close");
            }
        }
    }

    /**
     * IO写文件
     *
     * @param in   输入流
     * @param file 写入的文件
     */
    private void writeFile(InputStream in, File file,DownloadPublishListener listener) {
        // Same steps as writeFile(in, file); failures end the stream, whose error handler reports them.
        if (file.exists()) {
            boolean delete = file.delete();
            logger.log(Logger.Level.D, "delete: {0}", delete);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            @SuppressWarnings("CharsetObjectCanBeUsed") int len;//每次读取的字节长度
            byte[] buf = new byte[1024];//缓冲字节数组
            while ((len = in.read(buf)) != -1) {
                fos.write(buf, 0, len);//从buf的第0位开始取，取len长度的字节
            }
        } catch (FileNotFoundException e) {
            //回调文件找不到异常
            throw new RuntimeException("FileNotFoundException", e);
        } catch (IOException e) {
            //回调IO异常
            throw new RuntimeException("IOException", e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                logger.log(Logger.Level.W, e, "write file io stream close");
            }
        }
    }
}
