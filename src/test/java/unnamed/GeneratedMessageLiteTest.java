/*
 * Builds one nested Group message and checks the message runtime on it. Serialised bytes parse
 * back to an equal message with the nested fields intact. A builder taken from a built message
 * changes only the new message it builds. Bytes that form no message throw ParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The message runtime that the app's messages rest on: copies, bytes and parse failures. */
public class GeneratedMessageLiteTest {

  /**
   * The message has a repeated field, a nested message and a message nested two levels deep, so
   * the round trip covers each kind.
   */
  private static Group group() {
    return Group.newBuilder()
        .setId("group-1")
        .setName("Home")
        .addAccessPoints(AccessPointRequest.newBuilder().setId("ap-1").setName("Kitchen").build())
        .setProperties(GroupProperties.newBuilder()
            .setPrivateSsid(InsightCardRequest.newBuilder().setSsid("HomeNet").build())
            .build())
        .build();
  }

  @Test
  public void bytesReadBackToAnEqualMessage() throws ParseException {
    Group group = group();

    Group copy = Group.parseFrom(group.toByteArray());

    assertEquals(group, copy);
    assertEquals("Kitchen", copy.getAccessPointsList().get(0).getName());
    assertEquals("HomeNet", copy.getProperties().getPrivateSsid().getSsid());
  }

  @Test
  public void changingABuilderAfterBuildLeavesTheBuiltMessage() {
    Group group = group();

    // The builder starts from the built message's values. The assertions below require that adding
    // to the builder leaves the original's list at one entry while the new message has two.
    Group.Builder builder = group.toBuilder();
    Group changed = builder.setName("Office")
        .addAccessPoints(AccessPointRequest.newBuilder().setId("ap-2").build())
        .build();

    assertEquals("Home", group.getName());
    assertEquals(1, group.getAccessPointsCount());
    assertEquals(2, changed.getAccessPointsCount());
    assertNotEquals(group, changed);
  }

  @Test(expected = ParseException.class)
  public void bytesOfNoMessageFailToParse() throws ParseException {
    Group.parseFrom(new byte[] {1, 2, 3});
  }
}
