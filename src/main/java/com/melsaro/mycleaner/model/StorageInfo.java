package com.melsaro.mycleaner.model;

/**
 * Total and free bytes of a storage volume or of the memory. Java, so that Kotlin callers can read
 * it both as properties (total, usedStorage) and through its getters (getTotal(), getFree()).
 */
public class StorageInfo {
    private final long total;
    private final long free;

    public StorageInfo(long total, long free) {
        this.total = total;
        this.free = free;
    }

    public long getTotal() {
        return total;
    }

    public long getFree() {
        return free;
    }

    public long getUsedStorage() {
        return total - free;
    }
}
