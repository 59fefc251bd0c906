package me.goldze.mvvmhabit.http.download;

/**
 * Stand-in for MVVMHabit's ProgressCallBack (the library is not served): where DownLoadManager
 * saves a download (destFileDir/destFileName) and what it reports, on the main thread.
 */
public abstract class ProgressCallBack<T> {
    private String destFileDir;
    private String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * Gets the saved file.
     */
    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }
}
