/*
 * Defines a protobuf-lite request message holding several strings, two StationName lists, a
 * FieldMask and an ApSettings, plus a Builder. Both lists start as the shared immutable empty
 * list. Each add path first swaps in a mutable copy, so the shared empty list is never written.
 * Devices are added with rollback on a null element, so a failed call leaves the list as it was.
 * Members are added without rollback. The static block registers defaultInstance, which the
 * Builder and dynamicMethod build on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ApSettingsRequest extends GeneratedMessageLite<ApSettingsRequest, ApSettingsRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ApSettingsRequest> PARSER;
    public String groupId_ = "";
    public String stationSetId_ = "";
    public String name_ = "";
    /**
     * Starts as the shared empty list. ensureMembersIsMutable replaces it with a mutable copy
     * before the first add.
     */
    public ProtobufList<StationName> members_ = ProtobufArrayList.emptyList();
    public FieldMask updateMask_;
    public static final ApSettingsRequest defaultInstance;
    public ApSettings settings_;
    public String apName_ = "";
    public String roomName_ = "";
    public String groupName_ = "";
    /**
     * Also starts as a shared empty list. addAllDevices swaps it for a mutable copy before adding
     * anything.
     */
    public ProtobufList<StationName> devices_ = (ProtobufList<StationName>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private ApSettingsRequest() {
    }

    private final void setApName(String apName) {
        if (apName == null) {
            throw new NullPointerException();
        }
        this.apName_ = apName;
    }

    private final void setRoomName(String roomName) {
        if (roomName == null) {
            throw new NullPointerException();
        }
        this.roomName_ = roomName;
    }

    private final void setGroupName(String groupName) {
        if (groupName == null) {
            throw new NullPointerException();
        }
        this.groupName_ = groupName;
    }

    private final void addAllDevices(Iterable<? extends StationName> iterable) {
        // Copying only when the list is not modifiable avoids recopying on later calls, and it
        // keeps the shared empty list from being changed.
        if (!this.devices_.isModifiable()) {
            this.devices_ = GeneratedMessageLite.mutableCopy(this.devices_);
        }
        List devices = this.devices_;
        Internal.checkNotNull(iterable);
        // Values from a LazyStringList are read from its underlying elements. Each element is
        // added as a ByteString or as a String, according to its stored type.
        if ((Object) iterable instanceof LazyStringList) {
            List elements = ((LazyStringList) (Object) iterable).getUnderlyingElements();
            LazyStringList lazyList = (LazyStringList) devices;
            // Records the starting size so that a failure can compute the bad element's position
            // and remove only what this call added. For example, with 2 existing devices and input
            // [a, null]: after a the size is 3, the null gives index 3 - 2 = 1, index 2 is
            // removed, and the list returns to 2 items.
            int size = devices.size();
            for (Object element : elements) {
                if (element == null) {
                    int index = lazyList.size() - size;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    // Roll back the elements added so far before failing.
                    for (int i = lazyList.size() - 1; i >= size; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyList.add((ByteString) element);
                    continue;
                }
                lazyList.add((String) element);
            }
            return;
        }
        // A PrimitiveNonBoxingCollection is added in one addAll call, with no check on each
        // element.
        if (iterable instanceof PrimitiveNonBoxingCollection) {
            devices.addAll((Collection) iterable);
            return;
        }
        // Growing the ArrayList once to the final size avoids repeated growth during the loop that
        // follows. This applies only when the input's size is known, that is, when it is a
        // Collection.
        if (devices instanceof ArrayList && iterable instanceof Collection) {
            ((ArrayList) devices).ensureCapacity(devices.size() + ((Collection) iterable).size());
        }
        int size = devices.size();
        for (Object element : iterable) {
            if (element == null) {
                int index = devices.size() - size;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                // Roll back the elements added so far before failing.
                for (int i = devices.size() - 1; i >= size; i--) {
                    devices.remove(i);
                }
                throw new NullPointerException(message);
            }
            // Elements are appended in iteration order. Duplicates are kept.
            devices.add(element);
        }
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selects the operation from i - 1. For example, i = 5 gives case 4 and a new Builder, and
        // i = 7 gives case 6 and the shared parser. Unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", "", "", StationName.class, ""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new ApSettingsRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER, so the parser is created only
                // once across threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApSettingsRequest.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ApSettingsRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static ApSettingsRequest getInstance() {
        return defaultInstance;
    }

    /**
     * Like the other ...For helpers, this mutates the given message directly, with no
     * copy-on-write step.
     */
    public static void setApNameFor(ApSettingsRequest request, String apName) {
        request.setApName(apName);
    }

    public static void setRoomNameFor(ApSettingsRequest request, String roomName) {
        request.setRoomName(roomName);
    }

    public static void setGroupNameFor(ApSettingsRequest request, String groupName) {
        request.setGroupName(groupName);
    }

    /**
     * The raw Iterable is passed through unchecked. A non-StationName element is not rejected
     * here.
     */
    public static void addAllDevicesFor(ApSettingsRequest request, Iterable iterable) {
        request.addAllDevices(iterable);
    }

    /**
     * Builds the ApSettings immediately and assigns settings_ directly, without the null check
     * done by the other setters.
     */
    public static void setSettingsFromBuilder(ApSettingsRequest request, ApSettings.Builder builder) {
        request.settings_ = builder.build();
    }

    static {
        ApSettingsRequest apSettingsRequest = new ApSettingsRequest();
        defaultInstance = apSettingsRequest;
        GeneratedMessageLite.registerDefaultInstance(ApSettingsRequest.class, apSettingsRequest);
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getStationSetId() {
        return stationSetId_;
    }

    private void setStationSetId(String value) {
        stationSetId_ = Internal.checkNotNull(value);
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    /**
     * Returns members_ itself, not a copy.
     */
    public List<StationName> getMembersList() {
        return members_;
    }

    private void ensureMembersIsMutable() {
        if (!members_.isModifiable()) {
            members_ = GeneratedMessageLite.mutableCopy(members_);
        }
    }

    /**
     * Null elements are rejected one at a time. If one fails, the elements before it stay added,
     * unlike the rollback in addAllDevices.
     */
    private void addAllMembers(Iterable<StationName> values) {
        ensureMembersIsMutable();
        for (StationName value : values) {
            members_.add(Internal.checkNotNull(value));
        }
    }

    public FieldMask getUpdateMask() {
        // Never returns null. An unset mask reads as FieldMask's default instance.
        return updateMask_ == null ? FieldMask.getDefaultInstance() : updateMask_;
    }

    private void setUpdateMask(FieldMask value) {
        updateMask_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<ApSettingsRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // Copies the instance before writing, so messages already built from this builder keep
            // their old values.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getStationSetId() {
            return instance.getStationSetId();
        }

        public Builder setStationSetId(String value) {
            copyOnWrite();
            instance.setStationSetId(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public List<StationName> getMembersList() {
            return instance.getMembersList();
        }

        /**
         * Copies first, then appends. On a null element, the builder's copy keeps any members that
         * came before it.
         */
        public Builder addAllMembers(Iterable<StationName> values) {
            copyOnWrite();
            instance.addAllMembers(values);
            return this;
        }

        public Builder setUpdateMask(FieldMask value) {
            copyOnWrite();
            instance.setUpdateMask(value);
            return this;
        }
    }
}
