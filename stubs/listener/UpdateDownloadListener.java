/*
 * Stand-in for UpdateAppUtils (teprinciple, not served here): the members AppUpdateHelper calls.
 */
package listener;

/** Progress of the apk download. */
public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
