/*
 * Holds a protobuf lite card message: a WanMode status stored as an int, a nested IpV6Properties
 * message, three strings and three string lists. It is edited through the nested Builder or
 * through the static apply, append and reset methods. Each list field starts as the shared
 * immutable empty list and is swapped for a mutable copy on its first add, while a clear puts the
 * shared empty list back. When the primary label and footer adders meet a null element one by one,
 * they undo their partial additions before throwing. dynamicMethod serves the runtime instances,
 * builders, the default and a lazily made parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InsightCard extends GeneratedMessageLite<InsightCard, InsightCard.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<InsightCard> parser;
    public static final InsightCard defaultInstance = new InsightCard();
    /**
     * Raw enum number, kept as an int so values with no WanMode constant are preserved; read it
     * through getStatus.
     */
    public int statusValue;
    /**
     * Null until setSettings runs; getSettings hides that by returning
     * IpV6Properties.DEFAULT_INSTANCE.
     */
    public IpV6Properties settings;
    public String headline = "";
    public String summary = "";
    public String imageUrl = "";
    /**
     * All three list fields start as the one shared empty list, and every adder below replaces it
     * with a mutable copy before writing, so that shared list is not changed.
     */
    public ProtobufList<String> primaryLabels = (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ProtobufList<String> secondaryLabels = (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ProtobufList<String> footers = (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private InsightCard() {}

    /**
     * Maps the stored number back to WanMode, reporting UNRECOGNIZED where forNumber gives null.
     */
    public final WanMode getStatus() {
        WanMode wanMode = WanMode.forNumber(this.statusValue);
        return wanMode == null ? WanMode.UNRECOGNIZED : wanMode;
    }

    /**
     * Null is refused before the field changes, because only the constant's number is stored.
     */
    private final void setStatus(WanMode value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.statusValue = value.getNumber();
        }
    }

    @SuppressWarnings("all")
    public final String getHeadline() {
        return this.headline;
    }

    /**
     * Same null rule as setStatus: a null throws and the old headline stays in place; setSummary
     * and setImageUrl follow it too.
     */
    @SuppressWarnings("all")
    private final void setHeadline(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.headline = value;
        }
    }

    @SuppressWarnings("all")
    public final String getSummary() {
        return this.summary;
    }

    @SuppressWarnings("all")
    private final void setSummary(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.summary = value;
        }
    }

    @SuppressWarnings("all")
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @SuppressWarnings("all")
    private final void setImageUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.imageUrl = value;
        }
    }

    /**
     * Returns the field itself, not a copy, so before any add it is the shared empty list, which
     * is not modifiable.
     */
    public final List<String> getPrimaryLabels() {
        return this.primaryLabels;
    }

    private final void addAllPrimaryLabels(Iterable<String> values) {
        // An unmodifiable list, such as the shared empty one, is replaced by a mutable copy before
        // anything is added.
        if (!this.primaryLabels.isModifiable()) {
            this.primaryLabels = GeneratedMessageLite.mutableCopy(this.primaryLabels);
        }
        List labels = this.primaryLabels;
        // A null values argument throws here, before any element is added.
        Internal.checkNotNull(values);
        // A LazyStringList is read through its underlying elements, so entries held as ByteString
        // are added as bytes rather than being turned into String first.
        if (values instanceof LazyStringList) {
            List underlying = ((LazyStringList) values).getUnderlyingElements();
            LazyStringList lazyList = (LazyStringList) labels;
            // size is the length before this call; it marks where the new elements begin, both for
            // the rollback and for the index in the message.
            int size = labels.size();
            for (Object element : underlying) {
                if (element == null) {
                    // Worked case: with 2 labels already and values ["a", null], "a" is added and
                    // the list grows to 3. The index is 3 - 2 = 1, so the message reads "Element
                    // at index 1 is null.", and the rollback removes position 2, leaving the
                    // original 2 labels.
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
        // This kind of collection is handed to addAll in one call, without the per-element null
        // scan the other branches do.
        if (values instanceof PrimitiveNonBoxingCollection) {
            labels.addAll((Collection) values);
            return;
        }
        // When both sizes are known, room for the combined length is reserved once instead of the
        // list growing while adding.
        if (labels instanceof ArrayList && values instanceof Collection) {
            ((ArrayList) labels).ensureCapacity(labels.size() + ((Collection) values).size());
        }
        // Generic path: the same null check and rollback as the LazyStringList branch, with
        // elements added as given.
        int size = labels.size();
        for (Object element : values) {
            if (element == null) {
                int index = labels.size() - size;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                // Roll back the elements added so far before failing.
                for (int i = labels.size() - 1; i >= size; i--) {
                    labels.remove(i);
                }
                throw new NullPointerException(message);
            }
            labels.add(element);
        }
    }

    /**
     * Assigns the shared empty list rather than emptying the current one, so the next add makes a
     * fresh mutable copy.
     */
    private final void clearPrimaryLabels() {
        this.primaryLabels = (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public final List<String> getSecondaryLabels() {
        return this.secondaryLabels;
    }

    /**
     * Unlike the primary label adder, this has no rollback: a null element throws from
     * checkNotNull after the earlier elements were added, and a null values argument throws when
     * the loop starts.
     */
    private final void addAllSecondaryLabels(Iterable<String> values) {
        if (!this.secondaryLabels.isModifiable()) {
            this.secondaryLabels = GeneratedMessageLite.mutableCopy(this.secondaryLabels);
        }
        for (String value : values) {
            this.secondaryLabels.add(Internal.checkNotNull(value));
        }
    }

    /**
     * checkNotNull rejects null, so settings stays null only while it has never been set.
     */
    private final void setSettings(IpV6Properties value) {
        this.settings = Internal.checkNotNull(value);
    }

    public final List<String> getFooters() {
        return this.footers;
    }

    /**
     * Same steps as addAllPrimaryLabels, applied to footers: copy if unmodifiable, then the
     * LazyStringList branch, the bulk branch, or a checked element-by-element add with rollback on
     * null.
     */
    private final void addAllFooters(Iterable<String> values) {
        if (!this.footers.isModifiable()) {
            this.footers = GeneratedMessageLite.mutableCopy(this.footers);
        }
        List footerList = this.footers;
        Internal.checkNotNull(values);
        if (values instanceof LazyStringList) {
            List underlying = ((LazyStringList) values).getUnderlyingElements();
            LazyStringList lazyList = (LazyStringList) footerList;
            int size = footerList.size();
            for (Object element : underlying) {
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
        if (values instanceof PrimitiveNonBoxingCollection) {
            footerList.addAll((Collection) values);
            return;
        }
        if (footerList instanceof ArrayList && values instanceof Collection) {
            ((ArrayList) footerList).ensureCapacity(footerList.size() + ((Collection) values).size());
        }
        int size = footerList.size();
        for (Object element : values) {
            if (element == null) {
                int index = footerList.size() - size;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                // Roll back the elements added so far before failing.
                for (int i = footerList.size() - 1; i >= size; i--) {
                    footerList.remove(i);
                }
                throw new NullPointerException(message);
            }
            footerList.add(element);
        }
    }

    private final void clearFooters() {
        this.footers = (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    /**
     * A null field means unset; the default instance is returned in its place, so callers never
     * receive null.
     */
    public final IpV6Properties getSettings() {
        IpV6Properties settings = this.settings;
        return settings == null ? IpV6Properties.DEFAULT_INSTANCE : settings;
    }

    @SuppressWarnings("all")
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object argument) {
        // The runtime passes an operation code and each case returns what that request needs; an
        // unknown code throws UnsupportedOperationException.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // newMessageInfo combines this array with defaultInstance into the layout the
                // runtime parses and writes with.
                Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                return newMessageInfo(InsightCard.defaultInstance, "", objects);
            case 4:
                return new InsightCard();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // At most one parser is kept: a null local leads to a locked re-read, so racing
                // callers share the first one stored.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (InsightCard.class) {
                        localParser = InsightCard.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(InsightCard.defaultInstance);
                            InsightCard.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InsightCard getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    // Static entry points to the private mutators.
    public static void applyStatus(InsightCard card, WanMode value) {
        // These edit the card passed in directly, with no copyOnWrite, so passing defaultInstance
        // would change the default that every Builder starts from.
        card.setStatus(value);
    }

    public static void applyHeadline(InsightCard card, String value) {
        card.setHeadline(value);
    }

    public static void applySummary(InsightCard card, String value) {
        card.setSummary(value);
    }

    public static void applyImageUrl(InsightCard card, String value) {
        card.setImageUrl(value);
    }

    public static void appendPrimaryLabels(InsightCard card, Iterable values) {
        card.addAllPrimaryLabels(values);
    }

    public static void resetPrimaryLabels(InsightCard card) {
        card.clearPrimaryLabels();
    }

    public static void appendFooters(InsightCard card, Iterable values) {
        card.addAllFooters(values);
    }

    public static void resetFooters(InsightCard card) {
        card.clearFooters();
    }

    static {
        // Runs at class load after defaultInstance above has been assigned, so a non-null default
        // is registered.
        GeneratedMessageLite.registerDefaultInstance(InsightCard.class, defaultInstance);
    }

    /**
     * Each setter calls copyOnWrite before changing instance, which begins as defaultInstance;
     * leaving that call out would let a change reach a message that other code may hold.
     */
    public static final class Builder extends unnamed.Builder<InsightCard, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setStatus(WanMode value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder clearPrimaryLabels() {
            copyOnWrite();
            instance.clearPrimaryLabels();
            return this;
        }

        /**
         * A null element met while adding makes the whole call fail with no labels added, because
         * the instance method rolls back its partial additions.
         */
        public Builder addAllPrimaryLabels(Iterable<String> values) {
            copyOnWrite();
            instance.addAllPrimaryLabels(values);
            return this;
        }

        public Builder clearFooters() {
            copyOnWrite();
            instance.clearFooters();
            return this;
        }

        public Builder addAllFooters(Iterable<String> values) {
            copyOnWrite();
            instance.addAllFooters(values);
            return this;
        }

        public Builder setHeadline(String value) {
            copyOnWrite();
            instance.setHeadline(value);
            return this;
        }

        public Builder setSummary(String value) {
            copyOnWrite();
            instance.setSummary(value);
            return this;
        }

        public Builder setImageUrl(String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        public Builder addAllSecondaryLabels(Iterable<String> values) {
            copyOnWrite();
            instance.addAllSecondaryLabels(values);
            return this;
        }

        public Builder setSettings(IpV6Properties value) {
            copyOnWrite();
            instance.setSettings(value);
            return this;
        }
    }
}
