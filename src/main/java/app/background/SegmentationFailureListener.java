/*
 * Failure listener for a segmentation task. It logs the exception, stores it in errorRef and only
 * then counts down latch, so a thread that returns from await sees the error.
 */
package app.background;

import app.state.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SegmentationFailureListener implements t5.e_2 {
    public final AtomicReference errorRef;
    public final CountDownLatch latch;

    public SegmentationFailureListener(AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.errorRef = atomicReference;
        this.latch = countDownLatch;
    }

    @Override // t5.e_2
    public final void onFailure(Exception exc) {
        Logger.logException(exc, new StringBuilder("Segmentation failed: "), "SegmentationManager", exc);
        this.errorRef.set(exc);
        this.latch.countDown();
    }
}
