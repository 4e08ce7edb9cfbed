/*
 * There are two outcomes of a save: onSuccess with the saved file's path, or onFailure with no
 * details.
 */
package com.calvemex.video.play.download;

/**
 * Told on the main thread how a download ended.
 */
public interface DownloadCallback {
    void onSuccess(String filePath);

    void onFailure();
}
