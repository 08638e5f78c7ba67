/*
 * Operation that runs once a connected client is available, which it casts to PeopleStatus. It
 * calls loadAvatar with the stored owner and avatar ids and a trailing 0, then attaches the
 * returned handle to itself.
 */
package unnamed;

final class GetAvatarMetadataOperation extends PeopleApiCall {
  private final String ownerId;
  private final String avatarId;

  GetAvatarMetadataOperation(ApiClient client, String accountName, String photoId)
  {
    super(client, (byte)0);
    ownerId = accountName;
    avatarId = photoId;
  }

  @Override
  protected final void doExecute(ConnectedClient connected) {
    attachHandle(((PeopleStatus)connected).loadAvatar(this, ownerId, avatarId, 0));
  }
}
