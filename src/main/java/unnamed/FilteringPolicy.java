/*
 * Holds one filtering policy: a DnsMode kept as a number and two string lists, allowed items and
 * blocked items. The same two lists are also offered under the IPv6 and IPv4 server names, so
 * either name edits one field. Both lists start as the shared empty list and are swapped for a
 * mutable copy on the first add. The bulk add appends values in order and, when it meets a null,
 * removes what it just added before throwing. The Builder calls copyOnWrite() and then forwards to
 * the private methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilteringPolicy extends GeneratedMessageLite<FilteringPolicy, FilteringPolicy.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<FilteringPolicy> PARSER;
    public static final FilteringPolicy DEFAULT_INSTANCE = new FilteringPolicy();
    /**
     * Starts as the shared EMPTY_LIST; the double cast only changes the static type, and the first
     * add replaces it with a mutable copy, so the shared list is never written.
     */
    public ProtobufList<String> allowedItems = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ProtobufList<String> blockedItems = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    /**
     * The DnsMode number, not the enum; getPolicyType converts it back.
     */
    public int policyType;

    static {
        GeneratedMessageLite.registerDefaultInstance(FilteringPolicy.class, DEFAULT_INSTANCE);
    }

    private FilteringPolicy() {
    }

    public final DnsMode getPolicyType() {
        // A number with no DnsMode gives null from forNumber and is reported as UNRECOGNIZED.
        DnsMode dnsMode = DnsMode.forNumber(policyType);
        return dnsMode == null ? DnsMode.UNRECOGNIZED : dnsMode;
    }

    private final void setPolicyType(DnsMode dnsMode) {
        if (dnsMode != null) {
            this.policyType = dnsMode.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the field itself, not a copy: a reference taken while the field is still the shared
     * empty list stays empty after later adds, because the first add swaps in a new list.
     */
    public final List<String> getBlockedItemsList() {
        return blockedItems;
    }

    // Appends all values; if one is null, the elements added so far are removed again before throwing.
    private final void addAllBlockedItems(Iterable<String> iterable) {
        // An unmodifiable list is replaced before anything is added, so earlier readers of the old
        // list never see the new values.
        if (!this.blockedItems.isModifiable()) {
            this.blockedItems = GeneratedMessageLite.mutableCopy(this.blockedItems);
        }
        List target = this.blockedItems;
        // The null check comes after the copy, so a null iterable still leaves the field as a
        // fresh empty copy when it throws.
        Internal.checkNotNull(iterable);
        if (iterable instanceof LazyStringList) {
            // Going through the underlying elements keeps ByteString entries as ByteString instead
            // of turning each one into a String.
            List elements = ((LazyStringList) iterable).getUnderlyingElements();
            LazyStringList lazyList = (LazyStringList) target;
            // The size before adding marks where a rollback has to stop.
            int start = target.size();
            for (Object element : elements) {
                if (element == null) {
                    int index = lazyList.size() - start;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    // Removing from the end down to start undoes only this call's additions and
                    // keeps the items that were there before.
                    for (int i = lazyList.size() - 1; i >= start; i--) {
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
        // This collection is passed to addAll in one step, with no per-element null check.
        if (iterable instanceof PrimitiveNonBoxingCollection) {
            target.addAll((Collection) iterable);
            return;
        }
        // The list grows once to the final size only when both sizes are known, which avoids
        // repeated resizing on large inputs.
        if (target instanceof ArrayList && iterable instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) iterable).size());
        }
        int start = target.size();
        for (Object element : iterable) {
            if (element == null) {
                // Example: the list holds 2 items and the input is ["a", null]; "a" is added, the
                // size becomes 3, the null gives index 3 - 2 = 1, the loop removes the item at 2,
                // and the message reads "Element at index 1 is null."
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

    private final void clearBlockedItems() {
        // Points the field back at the shared empty list instead of clearing the old list, so a
        // list fetched earlier keeps its contents.
        this.blockedItems = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public final List<String> getAllowedItemsList() {
        return allowedItems;
    }

    // Appends all values; if one is null, the elements added so far are removed again before throwing.
    private final void addAllAllowedItems(Iterable<String> iterable) {
        // This repeats addAllBlockedItems step for step on allowedItems; a change to the rollback
        // or the fast paths has to be made in both to keep the two lists behaving alike.
        if (!this.allowedItems.isModifiable()) {
            this.allowedItems = GeneratedMessageLite.mutableCopy(this.allowedItems);
        }
        List target = this.allowedItems;
        Internal.checkNotNull(iterable);
        if (iterable instanceof LazyStringList) {
            List elements = ((LazyStringList) iterable).getUnderlyingElements();
            LazyStringList lazyList = (LazyStringList) target;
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
                if (element instanceof ByteString) {
                    lazyList.add((ByteString) element);
                    continue;
                }
                lazyList.add((String) element);
            }
            return;
        }
        if (iterable instanceof PrimitiveNonBoxingCollection) {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Uses the same selector table as the other messages here: byte 1, null, the field layout,
        // a new message, a new Builder, the default, and the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FilteringPolicy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FilteringPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (FilteringPolicy.class) {
                        // Reading again under the lock stops a second parser from being built when
                        // two threads race.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FilteringPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static helpers edit the given message in place, bypassing any builder copy.
     */
    public static void setPolicyTypeOf(FilteringPolicy policy, DnsMode dnsMode) {
        policy.setPolicyType(dnsMode);
    }

    public static void addAllBlockedItemsTo(FilteringPolicy policy, Iterable iterable) {
        policy.addAllBlockedItems(iterable);
    }

    public static void clearBlockedItemsOf(FilteringPolicy policy) {
        policy.clearBlockedItems();
    }

    public static void addAllAllowedItemsTo(FilteringPolicy policy, Iterable iterable) {
        policy.addAllAllowedItems(iterable);
    }

    // A DNS policy's IPv4 servers are its blocked items and its IPv6 servers its allowed items:
    // one field under two names each.
    public List<String> getIpv4ServersList() {
        return getBlockedItemsList();
    }

    private void addAllIpv4Servers(Iterable<String> values) {
        addAllBlockedItems(values);
    }

    private void clearIpv4Servers() {
        clearBlockedItems();
    }

    public List<String> getIpv6ServersList() {
        return getAllowedItemsList();
    }

    private void addAllIpv6Servers(Iterable<String> values) {
        addAllAllowedItems(values);
    }

    /**
     * Gives the same list object as getAllowedItemsList, under a shorter name.
     */
    public List<String> getAllowedItems() {
        return getAllowedItemsList();
    }

    public List<String> getBlockedItems() {
        return getBlockedItemsList();
    }

    /**
     * Both namings reach the same fields: after addAllIpv4Servers(["x"]), getIpv4ServersList()
     * holds "x", and so does the built message's getBlockedItemsList().
     */
    public static final class Builder extends unnamed.Builder<FilteringPolicy, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<String> getIpv4ServersList() {
            return instance.getIpv4ServersList();
        }

        public Builder addAllIpv4Servers(Iterable<String> values) {
            // copyOnWrite() comes first so the shared default the builder starts from is not the
            // object that changes.
            copyOnWrite();
            instance.addAllIpv4Servers(values);
            return this;
        }

        public Builder clearIpv4Servers() {
            copyOnWrite();
            instance.clearIpv4Servers();
            return this;
        }

        public List<String> getIpv6ServersList() {
            return instance.getIpv6ServersList();
        }

        public Builder addAllIpv6Servers(Iterable<String> values) {
            copyOnWrite();
            instance.addAllIpv6Servers(values);
            return this;
        }

        public DnsMode getPolicyType() {
            return instance.getPolicyType();
        }

        public Builder setPolicyType(DnsMode value) {
            copyOnWrite();
            instance.setPolicyType(value);
            return this;
        }

        public Builder addAllAllowedItems(Iterable<String> values) {
            copyOnWrite();
            instance.addAllAllowedItems(values);
            return this;
        }

        public Builder addAllBlockedItems(Iterable<String> values) {
            copyOnWrite();
            instance.addAllBlockedItems(values);
            return this;
        }

        /**
         * Clears the same list that clearIpv4Servers clears.
         */
        public Builder clearBlockedItems() {
            copyOnWrite();
            instance.clearBlockedItems();
            return this;
        }
    }
}
