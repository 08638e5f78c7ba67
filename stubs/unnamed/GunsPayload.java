// Stand-in for the push service's payload (the notification client library's heavy-tickle
// message, not served): the account a push is for and the notifications it carries, read and
// written in the nano wire format.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

public final class GunsPayload extends MessageNano {
    public String account = "";
    public Notification[] notifications = new Notification[0];

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The account is written even when it is empty, unlike nano-generated code, which leaves
        // out a string field equal to its default ""; computeSerializedSize counts it the same
        // way, so the two sizes agree.
        output.writeString(1, account);
        for (Notification notification : notifications) {
            output.writeMessage(2, notification);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = CodedOutputByteBufferNano.computeStringSize(1, account);
        for (Notification notification : notifications) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, notification);
        }
        return size;
    }

    @Override
    public GunsPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                account = input.readString();
            } else if (tag == 18) {
                Notification notification = new Notification();
                input.readMessage(notification);
                notifications = Arrays.copyOf(notifications, notifications.length + 1);
                notifications[notifications.length - 1] = notification;
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    /** One notification: how it is shown. */
    public static final class Notification extends MessageNano {
        public RenderInfo renderInfo;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (renderInfo != null) {
                output.writeMessage(1, renderInfo);
            }
        }

        @Override
        protected int computeSerializedSize() {
            return renderInfo == null ? 0 : CodedOutputByteBufferNano.computeMessageSize(1, renderInfo);
        }

        @Override
        public Notification mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    // A second field 1 replaces the RenderInfo read earlier, whereas
                    // nano-generated code merges it into the one already held; RenderInfo and
                    // ExpandedInfo read their message fields the same way here.
                    renderInfo = new RenderInfo();
                    input.readMessage(renderInfo);
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
            return this;
        }
    }

    /** The expanded layout of a notification and the app's own payload. */
    public static final class RenderInfo extends MessageNano {
        public ExpandedInfo expandedInfo;
        public AppPayload appPayload;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (expandedInfo != null) {
                output.writeMessage(1, expandedInfo);
            }
            if (appPayload != null) {
                output.writeMessage(2, appPayload);
            }
        }

        @Override
        protected int computeSerializedSize() {
            return (expandedInfo == null ? 0 : CodedOutputByteBufferNano.computeMessageSize(1, expandedInfo))
                    + (appPayload == null ? 0 : CodedOutputByteBufferNano.computeMessageSize(2, appPayload));
        }

        @Override
        public RenderInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    expandedInfo = new ExpandedInfo();
                    input.readMessage(expandedInfo);
                } else if (tag == 18) {
                    appPayload = new AppPayload();
                    input.readMessage(appPayload);
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
            return this;
        }
    }

    /** The expanded form of a notification; this app reads its simple layout. */
    public static final class ExpandedInfo extends MessageNano {
        private SimpleExpandedLayout simpleExpandedLayout;

        public boolean hasSimpleExpandedLayout() {
            return simpleExpandedLayout != null;
        }

        public SimpleExpandedLayout getSimpleExpandedLayout() {
            return simpleExpandedLayout;
        }

        public ExpandedInfo setSimpleExpandedLayout(SimpleExpandedLayout layout) {
            simpleExpandedLayout = layout;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (simpleExpandedLayout != null) {
                output.writeMessage(1, simpleExpandedLayout);
            }
        }

        @Override
        protected int computeSerializedSize() {
            return simpleExpandedLayout == null
                    ? 0 : CodedOutputByteBufferNano.computeMessageSize(1, simpleExpandedLayout);
        }

        @Override
        public ExpandedInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    simpleExpandedLayout = new SimpleExpandedLayout();
                    input.readMessage(simpleExpandedLayout);
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
            return this;
        }
    }
}
