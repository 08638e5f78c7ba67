/*
 * Round-trips a JetstreamDevice wrapper through an Android Parcel and checks that a new device
 * object comes back with the same id and group id, and an equal wrapper.
 */
package com.google.android.apps.access.wifi.consumer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceParcelableWrapperTest {

  @Test
  public void aDeviceCrossesAParcelAsJson() {
    DeviceParcelableWrapper sent =
        new DeviceParcelableWrapper(new JetstreamDevice().setId("d1").setGroupId("g1"));
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    // Writing leaves the position at the end, so it is rewound to 0 before CREATOR reads.
    parcel.setDataPosition(0);

    DeviceParcelableWrapper received = DeviceParcelableWrapper.CREATOR.createFromParcel(parcel);

    // The device is rebuilt on read, not passed through as the same object.
    assertNotSame(sent.getValue(), received.getValue());
    assertEquals("d1", received.getValue().getId());
    assertEquals("g1", received.getValue().getGroupId());
    assertEquals(sent, received);
  }
}
