package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StationSchedule extends dbv<StationSchedule, dbw> implements ddj {
    private static volatile ddq<StationSchedule> PARSER;
    public static final StationSchedule DEFAULT_INSTANCE = new StationSchedule();
    public String name = "";
    public dcm<String> tags = (dcm<String>) (dcm) ddt.b;
    public int type;
    public dcm<ScheduleEntry> entries = (dcm<ScheduleEntry>) (dcm) ddt.b;

    static {
        dbv.a(StationSchedule.class, DEFAULT_INSTANCE);
    }

    private StationSchedule() {
    }

    public final String getName() {
        return name;
    }

    private final void setName(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException();
    }

    public final List<String> getTagsList() {
        return tags;
    }

    public final int getTagsCount() {
        return tags.size();
    }

    private final void addTags(String str) {
        if (str != null) {
            if (!this.tags.a()) {
                this.tags = dbv.a(this.tags);
            }
            this.tags.add(str);
            return;
        }
        throw new NullPointerException();
    }

    public final StationScheduleType getType() {
        StationScheduleType stationScheduleType = StationScheduleType.forNumber(type);
        return stationScheduleType == null ? StationScheduleType.UNRECOGNIZED : stationScheduleType;
    }

    private final void setType(StationScheduleType stationScheduleType) {
        if (stationScheduleType != null) {
            this.type = stationScheduleType.a();
            return;
        }
        throw new NullPointerException();
    }

    public final List<ScheduleEntry> getEntriesList() {
        return entries;
    }

    // Appends all values; if one is null, the elements added so far are removed again before throwing.
    private final void addAllEntries(Iterable<? extends ScheduleEntry> iterable) {
        if (!this.entries.a()) {
            this.entries = dbv.a(this.entries);
        }
        List target = this.entries;
        dcc.a(iterable);
        if (iterable instanceof dcv) {
            List elements = ((dcv) iterable).d();
            dcv lazyList = (dcv) target;
            int start = target.size();
            for (Object element : elements) {
                if (element == null) {
                    int index = lazyList.size() - start;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    for (int i = lazyList.size() - 1; i >= start; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof daf) {
                    lazyList.a((daf) element);
                    continue;
                }
                lazyList.add((String) element);
            }
            return;
        }
        if (iterable instanceof ddr) {
            target.addAll((Collection) iterable);
            return;
        }
        if (target instanceof ArrayList && iterable instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) iterable).size());
        }
        int start = target.size();
        for (Object element : iterable) {
            if (element == null) {
                int index = target.size() - start;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                for (int i = target.size() - 1; i >= start; i--) {
                    target.remove(i);
                }
                throw new NullPointerException(message);
            }
            target.add(element);
        }
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ScheduleEntry.class};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StationSchedule();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<StationSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (StationSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StationSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameOf(StationSchedule schedule, String str) {
        schedule.setName(str);
    }

    public static void addTagsTo(StationSchedule schedule, String str) {
        schedule.addTags(str);
    }

    public static void setTypeOf(StationSchedule schedule, StationScheduleType stationScheduleType) {
        schedule.setType(stationScheduleType);
    }

    public static void addAllEntriesTo(StationSchedule schedule, Iterable iterable) {
        schedule.addAllEntries(iterable);
    }
}
