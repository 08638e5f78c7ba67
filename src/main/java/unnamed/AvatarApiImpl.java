/*
 * Turns avatar requests into operation objects and hands each to the client's execute method,
 * which returns a pending call. The operation later runs against the connected client to load the
 * image or its metadata.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"MissingRemoteException"})
public final class AvatarApiImpl implements AvatarApi {
	@Override
	public final PendingCall<AvatarResult> getAvatar(ApiClient client, String accountName, String photoId, int maxWidth, int maxHeight) {
		Integer.valueOf(maxWidth);
		Integer.valueOf(1);
		return client.execute(new GetAvatarOperation(client, accountName, photoId, maxWidth, 1));
	}

	@Override
	public final PendingCall<AvatarResult> getAvatarMetadata(ApiClient client, String accountName, String photoId) {
		return client.execute(new GetAvatarMetadataOperation(client, accountName, photoId));
	}
}
