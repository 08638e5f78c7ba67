/*
 * Holds one tracked property: the app UID, client ID, tracker ID, the advertiser-ID-collection
 * flag, a hit count and extra string parameters. Every field is final except hitsCount, which
 * setHitsCount can update.
 */
package com.google.android.gms.analytics.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.SafeParcelHelper;

public class AnalyticsProperty {
	
	public final long appUid;
	public final String clientId;
	public final String trackerId;
	public final boolean advertiserIdCollection;
	public long hitsCount;
	public final Map<String, String> params;
	
	/**
	 * clientId and trackerId are passed to SafeParcelHelper.checkNotNull; appUid and hitsCount
	 * take any value.
	 */
	public AnalyticsProperty(long appUid, String clientId, String trackerId, boolean advertiserIdCollection, long hitsCount, Map<String, String> params){
		SafeParcelHelper.checkNotNull(clientId);
		SafeParcelHelper.checkNotNull(trackerId);
		this.appUid = appUid;
		this.clientId = clientId;
		this.trackerId = trackerId;
		this.advertiserIdCollection = advertiserIdCollection;
		this.hitsCount = hitsCount;
		
		// A non-null map is copied, so later changes by the caller do not reach this object. Null
		// becomes Collections.emptyMap(), which cannot be modified, so getParams returns a
		// modifiable map only when one was supplied.
		if (params != null)
			this.params = new HashMap<String, String>(params);
		else
			this.params = Collections.emptyMap();
	}

	public long getAppUid() {
		return appUid;
	}

	public String getClientId() {
		return clientId;
	}

	public String getTrackerId() {
		return trackerId;
	}

	public boolean isAdvertiserIdCollection() {
		return advertiserIdCollection;
	}

	public long getHitsCount() {
		return hitsCount;
	}

	public void setHitsCount(long hitsCount) {
		this.hitsCount = hitsCount;
	}

	public Map<String, String> getParams() {
		return params;
	}

	
	
}
