package com.fendelor.intelligentkid;

/**
 * Single-method callback that delivers one result of type T to the caller.
 */
public interface RankingCallBack<T>{
    void callback(T dataSnapshot);
}
