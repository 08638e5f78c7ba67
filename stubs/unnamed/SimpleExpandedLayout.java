// Stand-in for the notification client library's simple expanded layout (not served): a push
// notification's title, its profile image and the group (sender) it is shown under, in the nano
// wire format.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SimpleExpandedLayout extends MessageNano {
    private String title = "";
    private String profileImage = "";
    private GroupInfo groupInfo = new GroupInfo();

    public String getTitle() {
        return title;
    }

    public SimpleExpandedLayout setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean hasProfileImage() {
        return !profileImage.isEmpty();
    }

    public SimpleExpandedLayout setProfileImage(String profileImage) {
        this.profileImage = profileImage;
        return this;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public SimpleExpandedLayout setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, title);
        output.writeString(2, profileImage);
        output.writeMessage(3, groupInfo);
    }

    @Override
    protected int computeSerializedSize() {
        return CodedOutputByteBufferNano.computeStringSize(1, title)
                + CodedOutputByteBufferNano.computeStringSize(2, profileImage)
                + CodedOutputByteBufferNano.computeMessageSize(3, groupInfo);
    }

    @Override
    public SimpleExpandedLayout mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                title = input.readString();
            } else if (tag == 18) {
                profileImage = input.readString();
            } else if (tag == 26) {
                groupInfo = new GroupInfo();
                input.readMessage(groupInfo);
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    /** The group a notification is shown under; its name is the notification's title. */
    public static final class GroupInfo extends MessageNano {
        private String name = "";

        public String getName() {
            return name;
        }

        public GroupInfo setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, name);
        }

        @Override
        protected int computeSerializedSize() {
            return CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        @Override
        public GroupInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    name = input.readString();
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
            return this;
        }
    }
}
