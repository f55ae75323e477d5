// Stand-in for OkGo's GetRequest (com.lzy.okgo).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url, "GET");
    }
}
