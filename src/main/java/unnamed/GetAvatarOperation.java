/*
 * Operation that stores an owner, an avatar id and a requested width and height. When executed, it
 * casts the connected client to PeopleStatus, calls loadAvatarWithSize with all four values and
 * attaches the returned handle.
 */
package unnamed;

final class GetAvatarOperation extends PeopleApiCall {
  private final String ownerId;
  private final String avatarId;
  private final int width;
  private final int height;

  GetAvatarOperation(ApiClient client, String ownerId, String avatarId, int width, int height)
  {
    super(client, (byte)0);
    this.ownerId = ownerId;
    this.avatarId = avatarId;
    this.width = width;
    this.height = height;
  }

  @Override
  protected final void doExecute(ConnectedClient connected) {
    attachHandle(((PeopleStatus)connected).loadAvatarWithSize(this, ownerId, avatarId, width, height));
  }
}
