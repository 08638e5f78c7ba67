/*
 * Fans each callback out to a set of registered delegates: onBeforeCallback, onOk and onError loop
 * over the current delegates and forward the same argument to each. The set is backed by a
 * ConcurrentHashMap, so delegates can be added or removed while another thread iterates, and
 * registering the same callback twice keeps a single entry. The order in which delegates are
 * called is not defined.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CollectionUtils2;
import unnamed.GrpcResponse;

/** Callback implementation that forwards to delegate callbacks, which can be registered and removed. */
public class JetstreamGrpcOperation$Delegator<ResponseT extends GrpcResponse>
    extends JetstreamGrpcOperation$Callback<ResponseT> {
  public final Set<JetstreamGrpcOperation$Callback<ResponseT>> delegates =
      Collections.newSetFromMap(
          new ConcurrentHashMap<JetstreamGrpcOperation$Callback<ResponseT>, Boolean>());

  public void addDelegate(JetstreamGrpcOperation$Callback<ResponseT> delegate) {
    delegates.add(CollectionUtils2.requireNonNull(delegate));
  }

  public void addAllDelegates(Set<JetstreamGrpcOperation$Callback<ResponseT>> delegatesToAdd) {
    CollectionUtils2.requireNonNull(delegatesToAdd);
    for (JetstreamGrpcOperation$Callback<ResponseT> delegateToAdd : delegatesToAdd) {
      addDelegate(delegateToAdd);
    }
  }

  public void removeDelegate(JetstreamGrpcOperation$Callback<ResponseT> delegate) {
    delegates.remove(delegate);
  }

  /**
   * Copies first, then clears, so the caller gets what was registered; a delegate added between
   * the copy and the clear is dropped without being returned.
   */
  public Set<JetstreamGrpcOperation$Callback<ResponseT>> removeAllDelegates() {
    Set<JetstreamGrpcOperation$Callback<ResponseT>> delegatesCopy = new HashSet<>(delegates);
    clearDelegates();
    return delegatesCopy;
  }

  public void clearDelegates() {
    delegates.clear();
  }

  @Override
  public void onOk(ResponseT response) {
    for (JetstreamGrpcOperation$Callback<ResponseT> delegate : delegates) {
      delegate.onOk(response);
    }
  }

  @Override
  public void onBeforeCallback() {
    for (JetstreamGrpcOperation$Callback<ResponseT> delegate : delegates) {
      delegate.onBeforeCallback();
    }
  }

  @Override
  public void onError(Exception error) {
    for (JetstreamGrpcOperation$Callback<ResponseT> delegate : delegates) {
      delegate.onError(error);
    }
  }
}
