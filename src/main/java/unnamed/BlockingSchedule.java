package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BlockingSchedule extends GeneratedMessageLite<BlockingSchedule, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<BlockingSchedule> PARSER;
    public static final BlockingSchedule defaultInstance = new BlockingSchedule();
    public String adapterId_ = "";
    public Internal.ProtobufList<String> entries_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ScheduleModification unknownFields_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BlockingSchedule.class, defaultInstance);
    }

    private BlockingSchedule() {
    }

    public final String getAdapterId() {
        return adapterId_;
    }

    private void setAdapterId(String value) {
        value.getClass();
        adapterId_ = value;
    }

    public final List<String> getEntriesList() {
        return entries_;
    }

    private void addAllEntries(Iterable<String> values) {
        Internal.ProtobufList<String> protobufList = entries_;
        if (!protobufList.isModifiable()) {
            entries_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        List entries = entries_;
        Internal.checkNotNull(values);
        if (values instanceof LazyStringList) {
            List<?> underlyingElements = ((LazyStringList) values).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) entries;
            int size = entries.size();
            for (Object element : underlyingElements) {
                if (element == null) {
                    int nullIndex = lazyStringList.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(nullIndex);
                    sb.append(" is null.");
                    String message = sb.toString();
                    for (int i = lazyStringList.size() - 1; i >= size; i--) {
                        lazyStringList.remove(i);
                    }
                    throw new NullPointerException(message);
                } else if (element instanceof ByteString) {
                    lazyStringList.add((ByteString) element);
                } else {
                    lazyStringList.add((String) element);
                }
            }
        } else if (values instanceof PrimitiveNonBoxingCollection) {
            entries.addAll((Collection) values);
        } else {
            if ((entries instanceof ArrayList) && (values instanceof Collection)) {
                ((ArrayList) entries).ensureCapacity(entries.size() + ((Collection) values).size());
            }
            int size = entries.size();
            for (Object value : values) {
                if (value == null) {
                    int nullIndex = entries.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(nullIndex);
                    sb.append(" is null.");
                    String message = sb.toString();
                    // Roll back the elements added before the null one.
                    for (int i = entries.size() - 1; i >= size; i--) {
                        entries.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                entries.add(value);
            }
        }
    }

    public final ScheduleModification getUnknownFields() {
        ScheduleModification scheduleModification = unknownFields_;
        return scheduleModification == null ? ScheduleModification.defaultInstance : scheduleModification;
    }

    private void setUnknownFields(ScheduleModification scheduleModification) {
        scheduleModification.getClass();
        unknownFields_ = scheduleModification;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new BlockingSchedule();
            case 4:
                return new Builder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                Parser<BlockingSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (BlockingSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BlockingSchedule getDefaultInstance() {
        return defaultInstance;
    }

    public static BlockingSchedule getInstance() {
        return defaultInstance;
    }

    public static void setAdapterId(BlockingSchedule schedule, String value) {
        schedule.setAdapterId(value);
    }

    public static void addAllEntries(BlockingSchedule schedule, Iterable values) {
        schedule.addAllEntries(values);
    }

    public static void setUnknownFields(BlockingSchedule schedule, ScheduleModification scheduleModification) {
        schedule.setUnknownFields(scheduleModification);
    }

    public static void setUnknownFields(BlockingSchedule schedule, Builder builder) {
        schedule.unknownFields_ = (ScheduleModification) (GeneratedMessageLite) builder.build();
    }

}
