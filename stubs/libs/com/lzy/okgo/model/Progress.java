// Stand-in for OkGo's Progress (com.lzy.okgo): bytes done of the whole.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
}
