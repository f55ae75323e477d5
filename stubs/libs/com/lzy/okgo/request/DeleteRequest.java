// Stand-in for OkGo's DeleteRequest (com.lzy.okgo): the parameters go in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

public class DeleteRequest<T> extends NoBodyRequest<T, DeleteRequest<T>> {
    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
