/*
 * Uploads a file to the S3 bucket named in Globals.AMAZON_BUCKET through an injected
 * TransferUtility, and relays transfer events to a caller-supplied UploadCallback. uploadImage
 * starts the transfer first and then attaches a listener to the returned observer. That listener
 * maps the COMPLETED and IN_PROGRESS states and reported errors onto the callback; every other
 * state is only logged, and byte-level progress is logged without reaching the callback.
 */
package com.fenvarix.handandstonetexas.formcommons.pattern;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class Amazons3UploadService {

    private UploadCallback uploadCallback;
    private TransferUtility transferUtility;

    @Inject
    public Amazons3UploadService(TransferUtility transferUtility) {
        this.transferUtility = transferUtility;
    }

    /**
     * Stores the file under fileName as its key with a public-read ACL. The listener closes over
     * this uploadCallback argument, so each call reports to its own callback.
     */
    public void uploadImage(String fileName, File file, UploadCallback uploadCallback) {
        TransferObserver transferObserver = transferUtility.upload(
                Globals.AMAZON_BUCKET,
                fileName,
                file, CannedAccessControlList.PublicRead);

        this.uploadCallback = uploadCallback;
        Timber.d("upload file sent to observer");
        transferObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Timber.d("state changed %s", state);
                // Only COMPLETED and IN_PROGRESS reach the callback. A null callback is allowed
                // and simply receives no events.
                if (state == TransferState.COMPLETED) {
                    if (uploadCallback != null) {
                        uploadCallback.onComplete();
                    }
                } else if (state == TransferState.IN_PROGRESS) {
                    // The file is still being uploaded.
                    if (uploadCallback != null) {
                        uploadCallback.onProgress();
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                Timber.d("onProgress amazon");
            }

            // Logs the failure with the transfer id, then hands the exception to the callback.
            @Override
            public void onError(int id, Exception ex) {
                Timber.e(ex, "image upload error %s", id);
                if (uploadCallback != null) {
                    uploadCallback.onError(ex);
                }

            }
        });
    }

    public interface UploadCallback {
        void onComplete();

        void onProgress();

        void onError(Exception ex);
    }

    /**
     * Empty handlers let subclasses override only the events they need. The private no-argument
     * constructor means every subclass must supply the int tag that getImageIdentifier returns.
     */
    public static abstract class UploadCallbackAdapter implements UploadCallback {
        private int imageIdentifier;

        public int getImageIdentifier() {
            return imageIdentifier;
        }

        private UploadCallbackAdapter() {
        }

        public UploadCallbackAdapter(int imageIdentifier) {
            this.imageIdentifier = imageIdentifier;
        }

        @Override
        public void onProgress() {

        }

        @Override
        public void onError(Exception ex) {

        }

        @Override
        public void onComplete() {

        }
    }
}
